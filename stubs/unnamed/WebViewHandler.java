package unnamed;

import android.app.Activity;
import android.webkit.WebView;
import org.json.JSONObject;

/** Stands in for the ad SDK's renamed web-view bridge that the command and event handlers hand on to. */
public interface WebViewHandler {
    void forward(JSONObject command, WebView view, Activity activity);

    void receive(JSONObject command, WebView view, Activity activity);

    void invoke(JSONObject command, WebView view, ResultCallback callback, Activity activity);

    void report(JSONObject command, WebView view, CommandInfo info, Activity activity);

    void execute(JSONObject command, WebView view, ResultCallback callback, Activity activity);

    void deliver(JSONObject command, WebView view, Activity activity);

    void process(JSONObject command, WebView view, Activity activity);

    void handle(JSONObject command, WebView view, Activity activity);
}
