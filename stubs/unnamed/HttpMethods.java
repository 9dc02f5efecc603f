package unnamed;

/** Stand-in for the renamed okhttp3.internal.Util.EMPTY_REQUEST that WebDavClient calls HttpMethods.EMPTY. */
public final class HttpMethods {
    public static final okhttp3.RequestBody EMPTY = okhttp3.RequestBody.create(new byte[0], null);

    private HttpMethods() {
    }
}
