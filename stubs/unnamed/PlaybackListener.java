package unnamed;

/** Stand-in for media3's Player.Listener: events arrive together, flagged by event number. */
public interface PlaybackListener {
    default void onEvents(BitmaskFilter events) {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }
}
