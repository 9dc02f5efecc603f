package unnamed;

/** The storage grant: whether all-files access is needed on this device and whether it is granted. */
public final class PermissionState {
    public final boolean required;
    public final boolean granted;

    public PermissionState(boolean required, boolean granted) {
        this.required = required;
        this.granted = granted;
    }
}
