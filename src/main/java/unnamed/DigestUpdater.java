/*
 * Feeds data into an array of message digests and reports its total size.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    void update(MessageDigest[] digests, long digestedBytes, int digestedBytesMax) throws IOException;
    long size();
}
