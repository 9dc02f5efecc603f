package unnamed;

import static org.junit.Assert.*;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SftpFileSystem against Apache MINA SSHD on 127.0.0.1, started here. */
@RunWith(RobolectricTestRunner.class)
public class NetSftpTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private SshServer server;
    private File home;
    private HostKeyStore keys;
    private SftpFileSystem fs;

    @Before
    public void start() throws Exception {
        home = tmp.newFolder("home");
        new File(home, "docs").mkdir();
        Files.writeString(new File(home, "docs/a.txt").toPath(), "hello");
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(tmp.newFile("hostkey").toPath()));
        server.setPasswordAuthenticator((user, password, session) -> "user".equals(user) && "pw".equals(password));
        server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        server.setFileSystemFactory(new VirtualFileSystemFactory(home.toPath()));
        server.start();
        keys = new HostKeyStore(RuntimeEnvironment.getApplication().getSharedPreferences("net_test_keys", Context.MODE_PRIVATE));
        fs = new SftpFileSystem(new ServerConfig(NetworkProtocol.SFTP, "127.0.0.1", server.getPort(), "", false), keys);
    }

    @After
    public void stop() throws Exception {
        fs.disconnect();
        server.stop(true);
    }

    private void connect() {
        fs.connect(new Credentials("user", "pw", null));
    }

    @Test
    public void connectsAndListsThenTrustsTheSavedKey() {
        connect();
        assertTrue(fs.isConnected());
        FileEntry docs = (FileEntry) fs.list("").get(0);
        assertEquals("docs", docs.name);
        assertTrue(docs.isDirectory);
        FileEntry a = (FileEntry) fs.list("docs").get(0);
        assertEquals("docs/a.txt", a.path);
        assertEquals(5, a.size);
        assertNotNull(keys.get("127.0.0.1", server.getPort()));
        fs.disconnect();
        connect();
        assertTrue(fs.isConnected());
    }

    @Test
    public void refusesAChangedHostKey() {
        keys.put("127.0.0.1", server.getPort(), "00:11:22");
        try {
            connect();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ConnectionException);
            assertTrue(e.getMessage(), e.getMessage().contains("changed. Expected 00:11:22"));
        }
        assertFalse(fs.isConnected());
    }

    @Test
    public void refusesAMissingUsername() {
        try {
            fs.connect(new Credentials(" ", "pw", null));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("SFTP requires a username", e.getMessage());
        }
        assertFalse(fs.isConnected());
        assertTrue("the SSH session stays open", waitClosed());
    }

    private boolean waitClosed() {
        for (int i = 0; i < 50 && !server.getActiveSessions().isEmpty(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return server.getActiveSessions().isEmpty();
    }

    @Test
    public void downloads() throws Exception {
        connect();
        try (InputStream in = fs.openRead("docs/a.txt")) {
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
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
    }
}
