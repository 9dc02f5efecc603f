package unnamed;

/** Stands in for the ad SDK's renamed HTTP callback: the response of an upload, or its failure. */
public interface ResponseCallback {
    void onResponse(HttpResult result);

    void onFailure(HttpResult result, String message);
}
