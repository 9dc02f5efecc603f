/*
 * Drives WebDavClient against MockWebServer, which answers the queued responses in order and
 * records each request. Before each test, start queues a multistatus holding only the root,
 * connects, takes that request and checks its Authorization header. So when a test body runs, the
 * queue is empty and the client is connected. entry and multiStatus build the 207 XML bodies that
 * the client parses.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.OutputStream;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WebDavClient's multistatus, sign-in and upload rules against OkHttp's MockWebServer on 127.0.0.1, started here (the file jobs: NetWebDavServerTest). */
@RunWith(RobolectricTestRunner.class)
public class NetWebDavTest {
    private MockWebServer server;
    private WebDavClient dav;

    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        dav = new WebDavClient(new ServerConfig(NetworkProtocol.WEBDAV, "127.0.0.1", server.getPort(), "dav", false));
        server.enqueue(multiStatus(entry("/dav/", "", true)));
        dav.connect(new Credentials("user", "pw", null));
        assertEquals("Basic dXNlcjpwdw==", server.takeRequest().getHeader("Authorization"));
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Builds one response element; an empty length gives an empty getcontentlength, and folder
     * adds a collection to resourcetype.
     */
    private static String entry(String href, String length, boolean folder) {
        return "<d:response><d:href>" + href + "</d:href><d:propstat><d:prop>"
                + "<d:getcontentlength>" + length + "</d:getcontentlength>"
                + "<d:getlastmodified>Tue, 01 Dec 2026 10:00:00 GMT</d:getlastmodified>"
                + "<d:resourcetype>" + (folder ? "<d:collection/>" : "") + "</d:resourcetype>"
                + "</d:prop></d:propstat></d:response>";
    }

    private static MockResponse multiStatus(String... entries) {
        return new MockResponse().setResponseCode(207).setBody("<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\">"
                + String.join("", entries) + "</d:multistatus>");
    }

    @Test
    public void listsAFolderWhoseNameIsEscaped() throws Exception {
        // The folder itself comes back as the first entry, and the assertions below expect the
        // client to drop it and keep only the file.
        server.enqueue(multiStatus(entry("/dav/my%20docs/", "", true), entry("/dav/my%20docs/a%20b.txt", "5", false)));
        List list = dav.list("my docs");
        RecordedRequest req = server.takeRequest();
        assertEquals("PROPFIND", req.getMethod());
        // The space must be percent-encoded, and the path sits under the base "dav" with no
        // trailing slash.
        assertEquals("/dav/my%20docs", req.getPath());
        assertEquals("1", req.getHeader("Depth"));
        assertEquals(1, list.size());
        FileEntry e = (FileEntry) list.get(0);
        // Name and path come back decoded, and the path is relative to the base, not to the server
        // root.
        assertEquals("a b.txt", e.name);
        assertEquals("my docs/a b.txt", e.path);
        assertEquals(5, e.size);
        // These are the epoch milliseconds of the getlastmodified value that entry writes.
        assertEquals(1796119200000L, e.lastModified);
        assertFalse(e.isDirectory);
    }

    @Test
    public void reportsARefusedSignIn() {
        // A 401 answer to the connect request must surface as an exception carrying this message.
        server.enqueue(new MockResponse().setResponseCode(401));
        try {
            dav.connect(new Credentials("user", "bad", null));
            fail();
        } catch (Exception e) {
            assertEquals("Sign-in failed for 127.0.0.1", e.getMessage());
        }
    }

    @Test
    public void reportsAFailedUpload() throws Exception {
        // The 507 answer must surface through the stream, by the time try-with-resources has
        // closed it, with the file name and status in the message.
        server.enqueue(new MockResponse().setResponseCode(507));
        try {
            try (OutputStream out = dav.openWrite("b.txt")) {
                out.write(1);
            }
            fail();
        } catch (java.io.IOException e) {
            assertEquals("Cannot write b.txt (507)", e.getMessage());
        }
    }
}
