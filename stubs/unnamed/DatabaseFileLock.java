// Stand-in for Room's renamed process-wide file lock: acquire locks "<database>.lck"; closing channel frees it.
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public final class DatabaseFileLock {
    private final String path;
    public Object channel;

    public DatabaseFileLock(String path) {
        this.path = path;
    }

    public void acquire() throws java.io.IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileChannel opened = new RandomAccessFile(file, "rw").getChannel();
        opened.lock();
        channel = opened;
    }
}
