package unnamed;

/** Stand-in for the media3 Player interface as the player controls hold it. */
public interface PlayerHandle {
    int getPlaybackState();

    boolean getPlayWhenReady();

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isCommandAvailable(int command);
}
