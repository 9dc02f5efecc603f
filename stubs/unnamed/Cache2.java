// Stand-in for the image loader's renamed fixed hardware-bitmap policy: allowed or not, everywhere.
package unnamed;

public final class Cache2 implements Hardware {
    private final boolean allowed;

    public Cache2(boolean allowed, int kind) {
        this.allowed = allowed;
    }

    @Override
    public boolean allowsHardware(Target target) {
        return allowed;
    }

    @Override
    public boolean allowsHardwareOffMainThread() {
        return allowed;
    }
}
