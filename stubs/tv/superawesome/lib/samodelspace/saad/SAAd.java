// Stand-in for SuperAwesome's SAAd (called members only).
package tv.superawesome.lib.samodelspace.saad;

import org.json.JSONObject;

public interface SAAd {
    JSONObject writeToJson();
}
