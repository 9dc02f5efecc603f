package unnamed;

/** Stands in for the second media library's renamed HDMI monitor: its plug state (0 unknown, 1 unplugged, 2 plugged). */
public final class HdmiMonitor {
    public static volatile int state;
}
