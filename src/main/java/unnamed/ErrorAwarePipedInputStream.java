/*
 * Pipe reader that turns end-of-stream into an IOException once pendingError is set, so a failure
 * on the writing side reaches the reader instead of looking like a normal end. When the running
 * byte count first reaches errorThreshold, one extra byte is read ahead to surface a failure at
 * that point. That byte is kept in pushedBackByte and handed out by the next read. Both read
 * methods are synchronized and share bytesRead and pushedBackByte.
 */
package unnamed;

import java.io.IOException;
import java.io.PipedInputStream;

public final class ErrorAwarePipedInputStream extends PipedInputStream {
    /**
     * Set from outside the reader and checked only after a read returns -1.
     */
    public volatile Throwable pendingError;
    public final long errorThreshold;
    public long bytesRead = 0;
    public int pushedBackByte = -1;
    public boolean bulkReadActive = false;

    public ErrorAwarePipedInputStream(int pipeSize, long threshold) {
        super(pipeSize);
        this.errorThreshold = threshold;
    }

    @Override
    public synchronized int read() throws IOException {
        // PipedInputStream's bulk read fetches its first byte through read(), so during a bulk
        // read this override steps aside, avoiding double counting and keeping the pushed-back
        // byte in place.
        if (this.bulkReadActive) {
            return super.read();
        }
        int pushed = this.pushedBackByte;
        if (pushed >= 0) {
            this.pushedBackByte = -1;
            return pushed;
        }
        int value = super.read();
        Throwable error = this.pendingError;
        if (value == -1 && error != null) {
            throw new IOException("Extraction failed", error);
        }
        if (value >= 0) {
            long previous = this.bytesRead;
            long current = 1 + previous;
            this.bytesRead = current;
            // On crossing the threshold, read one byte ahead so a failure is reported now.
            if (previous < this.errorThreshold && current >= this.errorThreshold) {
                int next = super.read();
                Throwable error2 = this.pendingError;
                if (next == -1 && error2 != null) {
                    throw new IOException("Extraction failed", error2);
                }
                // If the lookahead hit a clean end, -1 is stored, which means no byte is pushed
                // back.
                this.pushedBackByte = next;
            }
        }
        return value;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        if (length > 0) {
            int pushed = this.pushedBackByte;
            if (pushed >= 0) {
                // A pending lookahead byte is returned on its own as a one-byte read, before any
                // new data.
                buffer[offset] = (byte) pushed;
                this.pushedBackByte = -1;
                return 1;
            }
        }
        this.bulkReadActive = true;
        try {
            int count = super.read(buffer, offset, length);
            Throwable error = this.pendingError;
            if (count == -1 && error != null) {
                throw new IOException("Extraction failed", error);
            }
            this.bulkReadActive = false;
            if (count > 0) {
                long previous = this.bytesRead;
                long added = count;
                // Example: with threshold 100, 90 bytes already read and a 20-byte read, the count
                // becomes 110 and triggers the lookahead; the previous < threshold check makes it
                // happen only once.
                this.bytesRead = previous + added;
                // On crossing the threshold, read one byte ahead so a failure is reported now.
                if (previous < this.errorThreshold && previous + added >= this.errorThreshold) {
                    int next = super.read();
                    Throwable error2 = this.pendingError;
                    if (next == -1 && error2 != null) {
                        throw new IOException("Extraction failed", error2);
                    }
                    this.pushedBackByte = next;
                }
            }
            return count;
        } catch (Throwable failure) {
            // The flag is cleared on every exit, including the IOException thrown above while it
            // was still set.
            this.bulkReadActive = false;
            throw failure;
        }
    }
}
