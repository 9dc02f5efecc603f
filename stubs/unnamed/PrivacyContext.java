package unnamed;

/** Stand-in for datatransport's ExternalPrivacyContext base (an AutoValue abstract class). */
public abstract class PrivacyContext {
}
