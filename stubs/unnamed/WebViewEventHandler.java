package unnamed;

import android.webkit.WebView;
import org.json.JSONObject;

/** Stands in for the ad SDK's renamed web-view event handler: an event from the page with its web view. */
public interface WebViewEventHandler {
    void receive(JSONObject event, WebView view, Object activity);

    void invoke(JSONObject event, WebView view, ResultCallback callback, Object activity);
}
