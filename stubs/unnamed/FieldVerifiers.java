package unnamed;

/** Stand-in for the enum verifier in LiteMessage's field table; the enum's numbers are not in the first commit. */
public final class FieldVerifiers {
    public static final com.google.protobuf.Internal.EnumVerifier DEFAULT = Verifiers.ACCEPT_ALL;

    private FieldVerifiers() {
    }
}
