package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FtpFileSystem against Apache FtpServer on 127.0.0.1, started here. */
@RunWith(RobolectricTestRunner.class)
public class NetFtpTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private NetFtpServer server;
    private File home;
    private FtpFileSystem fs;

    @Before
    public void start() throws Exception {
        home = tmp.newFolder("home");
        new File(home, "docs").mkdir();
        Files.writeString(new File(home, "docs/a.txt").toPath(), "hello");
        server = new NetFtpServer(home);
        int port = server.getPort();
        fs = new FtpFileSystem(new ServerConfig(NetworkProtocol.FTP, "127.0.0.1", port, "", false));
    }

    @After
    public void stop() {
        fs.disconnect();
        server.stop();
    }

    private void connect() {
        fs.connect(new Credentials("user", "pw", null));
    }

    @Test
    public void connectsAndLists() {
        connect();
        assertTrue(fs.isConnected());
        FileEntry docs = (FileEntry) fs.list("").get(0);
        assertEquals("docs", docs.name);
        assertTrue(docs.isDirectory);
        FileEntry a = (FileEntry) fs.list("docs").get(0);
        assertEquals("docs/a.txt", a.path);
        assertEquals(5, a.size);
        assertEquals("a.txt", fs.stat("docs/a.txt").name);
    }

    @Test
    public void refusesAWrongPassword() {
        try {
            fs.connect(new Credentials("user", "nope", null));
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Sign-in failed"));
        }
        assertFalse(fs.isConnected());
    }

    @Test
    public void downloadsThenKeepsWorking() throws Exception {
        connect();
        try (InputStream in = fs.openRead("docs/a.txt")) {
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals(1, fs.list("docs").size());
    }

    @Test
    public void uploads() throws Exception {
        connect();
        try (OutputStream out = fs.openWrite("docs/b.txt")) {
            out.write("new file".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("new file", Files.readString(new File(home, "docs/b.txt").toPath()));
    }

    @Test
    public void createsAFolder() {
        connect();
        fs.createFolder("docs/sub");
        assertTrue(new File(home, "docs/sub").isDirectory());
    }

    @Test
    public void deletesAFolderWithItsFiles() {
        connect();
        fs.delete("docs", true);
        assertFalse(new File(home, "docs").exists());
    }

    @Test
    public void renamesInPlace() {
        connect();
        fs.rename("docs/a.txt", "c.txt");
        assertTrue(new File(home, "docs/c.txt").exists());
        assertFalse(new File(home, "docs/a.txt").exists());
    }
}
