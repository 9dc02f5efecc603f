package unnamed;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;
import okhttp3.Response;

/** Kind 2: the WebDAV upload thread. Sends the PUT, records any failure in error, and always counts the latch down. */
public final class UploadTask implements Runnable {
    public final WebDavClient client;
    public final String path;
    public final UploadSource body;
    public final AtomicReference<Throwable> error;
    public final CountDownLatch done;
    public final int kind;

    public UploadTask(WebDavClient client, String path, UploadSource body, AtomicReference<Throwable> error, CountDownLatch done, int kind) {
        this.client = client;
        this.path = path;
        this.body = body;
        this.error = error;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Request.Builder builder = new Request.Builder().url(client.toUrl(path)).put(body);
            client.addAuthHeader(builder);
            try (Response resp = client.execute(builder.build())) {
                if (!resp.isSuccessful()) {
                    throw new IOException("Cannot write " + StringUtilsKt.substringAfterLast('/', path, path) + " (" + resp.code() + ")");
                }
            }
        } catch (Throwable t) {
            error.set(t);
        } finally {
            try {
                body.input.close();
            } catch (IOException ignored) {
            }
            done.countDown();
        }
    }
}
