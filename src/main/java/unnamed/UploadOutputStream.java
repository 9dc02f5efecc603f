package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** A WebDAV upload: bytes go through the pipe to the upload thread; close waits for the PUT and reports its failure. */
public final class UploadOutputStream extends FilterOutputStream {
    public final CountDownLatch done;
    public final AtomicReference<Throwable> error;

    public UploadOutputStream(OutputStream pipe, CountDownLatch done, AtomicReference<Throwable> error) {
        super(pipe);
        this.done = done;
        this.error = error;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } catch (IOException e) {
            if (error.get() == null) throw e;
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.io.InterruptedIOException("upload interrupted");
        }
        Throwable failure = error.get();
        if (failure instanceof IOException) throw (IOException) failure;
        if (failure != null) throw new IOException(failure);
    }
}
