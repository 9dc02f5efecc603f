package unnamed;

/** Stand-in for the media player's merged listener-event class: tells a listener the new shuffle mode. */
public final class ShuffleEvent {
    public final boolean enabled;
    public final int kind;

    public ShuffleEvent(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    public void deliver(PlaybackListener listener) {
        listener.onShuffleModeEnabledChanged(enabled);
    }
}
