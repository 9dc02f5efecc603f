package unnamed;

/** Stands in for the media library's renamed audio routing state: HDMI audio (0 unknown, 1 unplugged, 2 plugged). */
public final class AudioRouting {
    public static volatile int hdmiState;
}
