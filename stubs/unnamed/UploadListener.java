package unnamed;

/** Stands in for the ad SDK's renamed listener told that its event was uploaded. */
public interface UploadListener {
    void onUploaded();
}
