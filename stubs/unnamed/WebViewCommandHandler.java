package unnamed;

import android.view.View;
import org.json.JSONObject;

/** Stands in for the ad SDK's renamed web-view command handler: a command from the page with its view and activity. */
public interface WebViewCommandHandler {
    void forward(JSONObject command, View view, Object activity);

    void report(JSONObject command, View view, CommandInfo info, Object activity);

    void execute(JSONObject command, View view, ResultCallback callback, Object activity);

    void deliver(JSONObject command, View view, Object activity);

    void process(JSONObject command, View view, Object activity);

    void handle(JSONObject command, View view, Object activity);
}
