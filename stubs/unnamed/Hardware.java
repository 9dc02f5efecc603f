// Stand-in for the image loader's renamed hardware-bitmap policy.
package unnamed;

public interface Hardware {
    boolean allowsHardware(Target target);

    boolean allowsHardwareOffMainThread();
}
