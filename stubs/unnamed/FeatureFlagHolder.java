package unnamed;

/** Stand-in for the flag library's holder of the feature flags instance. */
public final class FeatureFlagHolder {
    public static final FeatureFlagHolder INSTANCE = new FeatureFlagHolder();
    public final ValueHolder supplier = new ValueHolder(new FeatureFlags());
}
