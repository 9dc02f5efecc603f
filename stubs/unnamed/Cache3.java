// Stand-in for the image loader's renamed policy of API 26/27: hardware bitmaps while the process holds few file descriptors, never off the main thread.
package unnamed;

public final class Cache3 implements Hardware {
    private final int kind;

    public Cache3(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean allowsHardware(Target target) {
        String[] open = new java.io.File("/proc/self/fd").list();
        return open == null || open.length < 800;
    }

    @Override
    public boolean allowsHardwareOffMainThread() {
        return false;
    }
}
