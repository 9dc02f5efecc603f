// Stand-in for the enum verifier in TargetConfigMessage's field table; the enum's numbers are not in the first commit.
package unnamed;

public final class SchemaConstants {
    public static final com.google.protobuf.Internal.EnumVerifier VERIFIER = Verifiers.ACCEPT_ALL;

    private SchemaConstants() {
    }
}
