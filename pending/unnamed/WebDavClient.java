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

/**
 * A WebDAV [RemoteStore] built on [HttpEngine]. Uses PROPFIND (list/stat),
 * GET (download), MKCOL (mkdir), DELETE and MOVE, with optional HTTP Basic auth.
 */
public final class WebDavClient implements RemoteStore {

    public static final MediaType XML = MediaTypeUtils.parseMimeType("application/xml; charset=utf-8");
    public static final MediaType OCTET_STREAM = MediaTypeUtils.parseMimeType("application/octet-stream");

    /**
     * Requests only these five properties, in the DAV: namespace, for every PROPFIND made by this
     * client.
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
    public final HttpEngine httpClient;

    public String authHeader;
    public boolean authenticated;

    public WebDavClient(ServerConfig cfg) {
        this.cfg = cfg;
        HttpEngineBuilder b = new HttpEngineBuilder();
        // Connect waits up to 15 s, reads up to 30 s and writes up to 60 s, which gives uploads
        // the most time.
        b.connectTimeout = Durations.of(15L, TimeUnit.SECONDS);
        b.readTimeout = Durations.of(30L, TimeUnit.SECONDS);
        b.writeTimeout = Durations.of(60L, TimeUnit.SECONDS);
        this.httpClient = new HttpEngine(b);
    }

    @Override
    public void login(Credentials creds) {
        String username = creds.username;
        String header;
        // A null or blank username sends no Authorization header at all. A null password is sent
        // as empty, so the credentials become "user:" before Base64.
        if (username != null && !StringUtilsKt.isBlank(username)) {
            String password = creds.password == null ? "" : creds.password;
            Charset charset = CharsetConstants.CREDENTIALS;
            String userPass = username + ":" + password;
            header = "Basic ".concat(new ByteBlock(userPass.getBytes(charset)).base64());
        } else {
            header = null;
        }
        this.authHeader = header;

        // Sign-in is checked by a Depth 0 PROPFIND on the root. authenticated stays false unless
        // this probe passes.
        Request req = buildPropfind(toUrl(""), "0");
        try (Response resp = execute(req)) {
            int code = resp.code;
            // 401 and 403 are reported as a sign-in failure, not as a generic server error.
            if (code == 401 || code == 403) {
                throw sneakyThrow(new IOException("Sign-in failed for " + cfg.host));
            }
            // 207 Multi-Status counts as success even if isSuccessful does not cover it.
            if (!resp.isSuccessful && code != 207) {
                throw sneakyThrow(new IOException("Server returned " + code + " for " + cfg.describe()));
            }
        }
        this.authenticated = true;
    }

    @Override
    public void disconnect() {
        // Local state is cleared first, so a failure while evicting pooled connections cannot
        // leave the client marked connected.
        this.authenticated = false;
        this.authHeader = null;
        try {
            httpClient.connectionPool.evictAll();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public boolean isConnected() {
        return authenticated;
    }

    @Override
    public FileEntry stat(String relPath) {
        // An empty path is the root. It is answered locally as a directory named after the host,
        // with size and time 0, and no request is made.
        if (relPath.length() == 0) {
            return ResourceFactory.createEntry(0L, "", cfg.host, 0L, 0L, true, null);
        }
        Request req = buildPropfind(toUrl(relPath), "0");
        try (Response resp = execute(req)) {
            // Failures yield null here, whereas list throws.
            if (!resp.isSuccessful && resp.code != 207) return null;
            ResponseBody body = resp.body;
            if (body == null) return null;
            List<DavEntry> entries = DavResponseParser.parseMultiStatus(body.source().readUtf8(), "");
            DavEntry e = (DavEntry) PropertyAccess.firstOrNull(entries);
            if (e == null) return null;
            // Keeps the parent part of relPath and appends the server's name. For "a/b.txt" that
            // is joinPath("a", name).
            return ResourceFactory.createEntry(0L, IntBoxer.joinPath(StringUtilsKt.substringBeforeLast('/', relPath, ""), e.name), e.name, e.size, e.lastModified, e.directory, e.contentType);
        }
    }

    @Override
    public List list(String relPath) throws IOException {
        URL dirUrl = toUrl(relPath);
        Request req = buildPropfind(dirUrl, "1");
        try (Response resp = execute(req)) {
            if (!resp.isSuccessful && resp.code != 207) {
                throw new IOException("Cannot open folder (" + resp.code + ")");
            }
            ResponseBody body = resp.body;
            // A success with no body is treated as an empty folder.
            if (body == null) return EmptyList.INSTANCE;

            // The folder's own encoded path, without a trailing '/', is passed as the base against
            // which the parser reads the Depth 1 entries.
            List<DavEntry> entries = DavResponseParser.parseMultiStatus(body.source().readUtf8(), StringUtilsKt.trimEnd(dirUrl.encodedPath(), '/'));
            ArrayList<FileEntry> result = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries, 10));
            for (DavEntry e : entries) {
                result.add(ResourceFactory.createEntry(0L, IntBoxer.joinPath(relPath, e.name), e.name, e.size, e.lastModified, e.directory, e.contentType));
            }
            return result;
        }
    }

    @Override
    public InputStream openInput(String relPath) {
        DaoHolder builder = new DaoHolder(10);
        builder.url = toUrl(relPath);
        builder.method("GET", null);
        addAuthHeader(builder);
        Request req = new Request(builder);
        // This response is not closed on success. It is handed to the returned stream together
        // with its body.
        Response resp = execute(req);
        if (!resp.isSuccessful) {
            resp.close();
            throw sneakyThrow(new IOException("Cannot read " + StringUtilsKt.substringAfterLast('/', relPath, relPath) + " (" + resp.code + ")"));
        }
        ResponseBody body = resp.body;
        if (body == null) {
            resp.close();
            Logger.warn("Empty response for " + StringUtilsKt.substringAfterLast('/', relPath, relPath));
            // A missing body returns null instead of throwing, so callers must check.
            return null;
        }
        return new RemoteFileInputStream(body, resp);
    }

    @Override
    public OutputStream openOutput(String relPath) {
        try {
            PipedOutputStream pipeToUpload = new PipedOutputStream();
            // A 128 KiB pipe buffer. Writes to the returned stream block while it is full, until
            // the upload thread reads.
            PipedInputStream pipeInput = new PipedInputStream(pipeToUpload, 128 * 1024);

            AtomicReference<Throwable> errorRef = new AtomicReference<>();
            CountDownLatch latch = new CountDownLatch(1);

            UploadSource uploadBody = new UploadSource(pipeInput);

            // The task and the returned stream share the error slot and the latch.
            Thread uploadThread = new Thread(new UploadTask(this, relPath, uploadBody, errorRef, latch, 2));
            // A daemon thread, so a stalled upload does not keep the process alive.
            uploadThread.setDaemon(true);
            uploadThread.start();

            return new UploadOutputStream(pipeToUpload, latch, errorRef);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void createFolder(String relPath) {
        DaoHolder builder = new DaoHolder(10);
        builder.url = toUrl(relPath);
        builder.method("MKCOL", null);
        addAuthHeader(builder);
        Request req = new Request(builder);
        try (Response resp = execute(req)) {
            if (!resp.isSuccessful) {
                throw sneakyThrow(new IOException("Cannot create folder (" + resp.code + ")"));
            }
        }
    }

    @Override
    public void delete(String relPath, boolean recursive) {
        DaoHolder builder = new DaoHolder(10);
        builder.url = toUrl(relPath);
        builder.method("DELETE", HttpMethods.EMPTY);
        addAuthHeader(builder);
        Request req = new Request(builder);
        try (Response resp = execute(req)) {
            // 404 is accepted, so deleting a path that is already gone succeeds.
            if (!resp.isSuccessful && resp.code != 404) {
                throw sneakyThrow(new IOException("Cannot delete (" + resp.code + ")"));
            }
        }
    }

    @Override
    public void move(String fromPath, String toPath) {
        DaoHolder builder = new DaoHolder(10);
        builder.url = toUrl(fromPath);
        builder.method("MOVE", null);
        // Destination must be a full URL, built the same way as the source.
        builder.header("Destination", toUrl(toPath).urlString);
        // "F" asks the server not to replace an existing target, so the rename fails instead.
        builder.header("Overwrite", "F");
        addAuthHeader(builder);
        Request req = new Request(builder);
        try (Response resp = execute(req)) {
            if (!resp.isSuccessful) {
                throw sneakyThrow(new IOException("Cannot rename (" + resp.code + ")"));
            }
        }
    }

    public final void addAuthHeader(DaoHolder builder) {
        if (authHeader != null) builder.header("Authorization", authHeader);
    }

    public final Request buildPropfind(URL url, String depth) {
        DaoHolder b = new DaoHolder(10);
        b.url = url;
        b.method("PROPFIND", CollectionOverflowKt.toRequestBody(PROPFIND_BODY, XML));
        b.header("Depth", depth);
        addAuthHeader(b);
        return new Request(b);
    }

    public final Response execute(Request request) {
        ExecutionCall call = new ExecutionCall(httpClient, request);
        // A call runs at most once. A second attempt reaches the "Already Executed" failure.
        if (call.executed.compareAndSet(false, true)) {
            call.timeout.enter();
            call.callStackTrace = RuntimePlatform.current.captureStackTrace();
            call.eventListener.getClass();
            try {
                CallDispatcher dispatcher = httpClient.dispatcher;
                // The running-calls queue is shared, so it is changed only under the dispatcher
                // lock.
                synchronized (dispatcher) {
                    ((ArrayDeque) dispatcher.runningCalls).add(call);
                }
                return call.getResponse();
            } finally {
                // Always deregisters the call from the dispatcher, whether the response came back
                // or threw.
                CallDispatcher.finished(call.client.dispatcher, null, call, null, 5);
            }
        }
        Failures.raise("Already Executed");
        return null;
    }

    public final URL toUrl(String relPath) {
        String scheme = cfg.useHttps ? "https" : "http";
        String base = scheme + "://" + cfg.host + ":" + cfg.port;
        String uploadDir = cfg.basePath;
        String encodedPath = IntBoxer.joinPath(uploadDir, relPath);
        // An empty joined path still yields a single "/" after host and port.
        String full = encodedPath.length() == 0 ? base + "/" : base + "/" + encodedPath;
        URL result = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, full);
            result = builder.build();
        } catch (IllegalArgumentException ignored) {
        }
        // A malformed address returns null after logging, not an exception.
        if (result == null) Logger.warn("Invalid server address: " + full);
        return result;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
