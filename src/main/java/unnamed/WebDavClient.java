/*
 * Talks to a WebDAV server through OkHttp. connect builds an optional Basic Authorization header
 * and probes the root with a Depth 0 PROPFIND, and only a passing probe marks the client
 * connected. Each later operation maps a relative path to a URL through toUrl, attaches the stored
 * header and runs a synchronous call through execute. Checked IOExceptions are raised without
 * being declared. Uploads go through a pipe to a background thread. disconnect clears the header
 * and the connection flag.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A WebDAV [RemoteStore] built on OkHttp. Uses PROPFIND (list/stat),
 * GET (download), MKCOL (mkdir), DELETE and MOVE, with optional HTTP Basic auth.
 */
public final class WebDavClient implements RemoteStore {

    public static final MediaType XML = MediaTypeUtils.parseMimeType("application/xml; charset=utf-8");
    public static final MediaType OCTET_STREAM = MediaTypeUtils.parseMimeType("application/octet-stream");

    /**
     * PROPFIND requests only the properties the parser turns into entries: name, size,
     * modification time, content type and whether the resource is a collection.
     */
    public static final String PROPFIND_BODY =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
        "<d:propfind xmlns:d=\"DAV:\">\n" +
        "  <d:prop>\n" +
        "    <d:displayname/>\n" +
        "    <d:getcontentlength/>\n" +
        "    <d:getlastmodified/>\n" +
        "    <d:getcontenttype/>\n" +
        "    <d:resourcetype/>\n" +
        "  </d:prop>\n" +
        "</d:propfind>";

    public final ServerConfig cfg;
    public final OkHttpClient httpClient;

    /**
     * Null when no username was given, and cleared by disconnect; addAuthHeader reads it on every
     * request.
     */
    public String authHeader;
    public boolean authenticated;

    /**
     * Writes are given the longest timeout, 60 seconds, which suits uploads streamed from a pipe.
     */
    public WebDavClient(ServerConfig cfg) {
        this.cfg = cfg;
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        b.connectTimeout(15L, TimeUnit.SECONDS);
        b.readTimeout(30L, TimeUnit.SECONDS);
        b.writeTimeout(60L, TimeUnit.SECONDS);
        this.httpClient = new OkHttpClient(b);
    }

    @Override
    public void connect(Credentials creds) {
        String username = creds.username;
        String header;
        // A null or blank username means no Authorization header is sent at all. A null password
        // is sent as empty, so the user "u" encodes "u:" before Base64.
        if (username != null && !StringUtilsKt.isBlank(username)) {
            String password = creds.password == null ? "" : creds.password;
            Charset charset = CharsetConstants.CREDENTIALS;
            String userPass = username + ":" + password;
            header = "Basic ".concat(new ByteBlock(userPass.getBytes(charset)).base64());
        } else {
            header = null;
        }
        this.authHeader = header;

        // The probe asks for the root with Depth 0, so only the root itself is returned and its
        // children are not listed.
        Request req = buildPropfind(toUrl(""), "0");
        try (Response resp = execute(req)) {
            int code = resp.code();
            // 401 and 403 are reported as a sign-in failure, separate from other error codes.
            if (code == 401 || code == 403) {
                throw sneakyThrow(new IOException("Sign-in failed for " + cfg.host));
            }
            if (!resp.isSuccessful() && code != 207) {
                throw sneakyThrow(new IOException("Server returned " + code + " for " + cfg.describe()));
            }
        }
        // Reached only when the probe passed; any thrown error leaves authenticated as it was.
        this.authenticated = true;
    }

    @Override
    public void disconnect() {
        this.authenticated = false;
        this.authHeader = null;
        // Failures while closing pooled connections are swallowed, so disconnect never throws.
        try {
            httpClient.connectionPool().evictAll();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public boolean isConnected() {
        return authenticated;
    }

    @Override
    public FileEntry stat(String relPath) {
        if (relPath.length() == 0) {
            // The empty path is the root. It is answered without a request, as a collection named
            // after the host with zero size and time.
            return ResourceFactory.createEntry(0L, "", cfg.host, 0L, 0L, true, null);
        }
        Request req = buildPropfind(toUrl(relPath), "0");
        try (Response resp = execute(req)) {
            // Unlike list, stat reports a failed request, a missing body or an empty result as
            // null instead of throwing.
            if (!resp.isSuccessful() && resp.code() != 207) return null;
            ResponseBody body = resp.body();
            if (body == null) return null;
            List<DavResource> entries = DavResponseParser.parseMultiStatus(body.byteStream(), "");
            DavResource e = (DavResource) PropertyAccess.firstOrNull(entries);
            if (e == null) return null;
            // Only the first parsed resource is used. Its path combines the part of relPath before
            // the last '/' with the name the server reports.
            return ResourceFactory.createEntry(0L, IntBoxer.joinPath(StringUtilsKt.substringBeforeLast('/', relPath, ""), e.displayName), e.displayName, e.contentLength, e.lastModified, e.collection, e.contentType);
        }
    }

    @Override
    public List list(String relPath) throws IOException {
        HttpUrl dirUrl = toUrl(relPath);
        // Depth 1 returns the folder together with its direct children.
        Request req = buildPropfind(dirUrl, "1");
        try (Response resp = execute(req)) {
            if (!resp.isSuccessful() && resp.code() != 207) {
                throw new IOException("Cannot open folder (" + resp.code() + ")");
            }
            ResponseBody body = resp.body();
            // A response with no body yields an empty list rather than an error.
            if (body == null) return EmptyList.INSTANCE;

            // The folder's own decoded path, without a trailing '/', is passed as the base against
            // which the parser reads the Depth 1 entries.
            List<DavResource> entries = DavResponseParser.parseMultiStatus(body.byteStream(), StringUtilsKt.trimEnd(java.net.URLDecoder.decode(dirUrl.encodedPath(), java.nio.charset.StandardCharsets.UTF_8), '/'));
            ArrayList<FileEntry> result = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries, 10));
            for (DavResource e : entries) {
                // Each child's path is relPath joined with the child's display name.
                result.add(ResourceFactory.createEntry(0L, IntBoxer.joinPath(relPath, e.displayName), e.displayName, e.contentLength, e.lastModified, e.collection, e.contentType));
            }
            return result;
        }
    }

    @Override
    public InputStream openRead(String relPath) {
        Request.Builder builder = new Request.Builder().url(toUrl(relPath));
        builder.method("GET", null);
        addAuthHeader(builder);
        Request req = builder.build();
        Response resp = execute(req);
        // The response is closed before the error is thrown, so the connection is not leaked. The
        // message names only the part after the last '/'.
        if (!resp.isSuccessful()) {
            resp.close();
            throw sneakyThrow(new IOException("Cannot read " + StringUtilsKt.substringAfterLast('/', relPath, relPath) + " (" + resp.code() + ")"));
        }
        ResponseBody body = resp.body();
        if (body == null) {
            resp.close();
            Logger.warn("Empty response for " + StringUtilsKt.substringAfterLast('/', relPath, relPath));
            return null;
        }
        // The response is left open here and handed to the returned stream together with its body.
        return new RemoteFileInputStream(body, resp);
    }

    @Override
    public OutputStream openWrite(String relPath) {
        try {
            PipedOutputStream pipeToUpload = new PipedOutputStream();
            // The caller writes into pipeToUpload and the upload thread reads from pipeInput; the
            // pipe buffers 128 * 1024 = 131072 bytes between them.
            PipedInputStream pipeInput = new PipedInputStream(pipeToUpload, 128 * 1024);

            AtomicReference<Throwable> errorRef = new AtomicReference<>();
            CountDownLatch latch = new CountDownLatch(1);

            UploadSource uploadBody = new UploadSource(pipeInput);

            // The task and the returned stream share errorRef and the latch, which lets the stream
            // learn whether the upload finished and whether it failed.
            Thread uploadThread = new Thread(new UploadTask(this, relPath, uploadBody, errorRef, latch, 2));
            // As a daemon, the upload thread does not keep the JVM alive.
            uploadThread.setDaemon(true);
            uploadThread.start();

            return new UploadOutputStream(pipeToUpload, latch, errorRef);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void createFolder(String relPath) {
        Request.Builder builder = new Request.Builder().url(toUrl(relPath));
        builder.method("MKCOL", null);
        addAuthHeader(builder);
        Request req = builder.build();
        try (Response resp = execute(req)) {
            if (!resp.isSuccessful()) {
                throw sneakyThrow(new IOException("Cannot create folder (" + resp.code() + ")"));
            }
        }
    }

    @Override
    public void delete(String relPath, boolean recursive) {
        Request.Builder builder = new Request.Builder().url(toUrl(relPath));
        builder.method("DELETE", HttpMethods.EMPTY);
        addAuthHeader(builder);
        Request req = builder.build();
        try (Response resp = execute(req)) {
            // 404 is accepted, so deleting a path that is already gone does not throw.
            if (!resp.isSuccessful() && resp.code() != 404) {
                throw sneakyThrow(new IOException("Cannot delete (" + resp.code() + ")"));
            }
        }
    }

    @Override
    public void rename(String fromPath, String newName) {
        Request.Builder builder = new Request.Builder().url(toUrl(fromPath));
        builder.method("MOVE", null);
        // The destination is a full URL built from the sibling path in the same folder. Overwrite
        // F tells the server not to replace an existing target, so a name clash fails the request.
        builder.header("Destination", toUrl(IntBoxer.siblingPath(fromPath, newName)).toString());
        builder.header("Overwrite", "F");
        addAuthHeader(builder);
        Request req = builder.build();
        try (Response resp = execute(req)) {
            if (!resp.isSuccessful()) {
                throw sneakyThrow(new IOException("Cannot rename (" + resp.code() + ")"));
            }
        }
    }

    public final void addAuthHeader(Request.Builder builder) {
        if (authHeader != null) builder.header("Authorization", authHeader);
    }

    public final Request buildPropfind(HttpUrl url, String depth) {
        Request.Builder b = new Request.Builder().url(url);
        // PROPFIND carries the fixed XML body; Depth is set per call to either "0" or "1".
        b.method("PROPFIND", CollectionOverflowKt.toRequestBody(PROPFIND_BODY, XML));
        b.header("Depth", depth);
        addAuthHeader(b);
        return b.build();
    }

    /**
     * Call failures come out as the original IOException, thrown without a checked declaration, so
     * methods without a throws clause can still raise it.
     */
    public final Response execute(Request request) {
        try {
            return httpClient.newCall(request).execute();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final HttpUrl toUrl(String relPath) {
        String scheme = cfg.useTls ? "https" : "http";
        String base = scheme + "://" + cfg.host + ":" + cfg.port;
        String uploadDir = cfg.path;
        String encodedPath = IntBoxer.joinPath(uploadDir, relPath);
        // When both the base path and relPath are empty, the URL is the server root with a single
        // trailing '/'.
        String full = encodedPath.length() == 0 ? base + "/" : base + "/" + encodedPath;
        HttpUrl result = HttpUrl.parse(full);
        // An unparsable address is logged and null is returned. The callers shown pass it straight
        // on, which makes the request builder fail.
        if (result == null) Logger.warn("Invalid server address: " + full);
        return result;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked, and the original Throwable is thrown
        // unchanged. The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
