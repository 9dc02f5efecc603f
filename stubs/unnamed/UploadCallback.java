package unnamed;

/** Stands in for the ad SDK's renamed callback told that the server refused the uploads (HTTP 403). */
public interface UploadCallback {
    void onRefused();
}
