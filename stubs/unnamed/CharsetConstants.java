package unnamed;

/** Stand-in for the renamed charset constants of the HTTP library that WebDavClient calls CharsetConstants: Basic credentials are ISO-8859-1. */
public final class CharsetConstants {
    public static final java.nio.charset.Charset CREDENTIALS = java.nio.charset.StandardCharsets.ISO_8859_1;

    private CharsetConstants() {
    }
}
