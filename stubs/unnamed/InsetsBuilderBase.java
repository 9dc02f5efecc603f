package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl before API 29: builds insets with no platform form. */
public class InsetsBuilderBase {
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(null);
    }
}
