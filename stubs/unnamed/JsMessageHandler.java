// Stand-in for the ad measurement SDK's handler of messages from its script.
package unnamed;

import org.json.JSONObject;

public interface JsMessageHandler {
    void handle(String method, JSONObject params);
}
