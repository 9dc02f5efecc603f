package unnamed;

/** Stand-in for protobuf-lite's enum verifier that accepts every number. */
public final class Verifiers {
    public static final com.google.protobuf.Internal.EnumVerifier ACCEPT_ALL = number -> true;

    private Verifiers() {
    }
}
