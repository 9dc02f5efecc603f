package unnamed;

/** An SFTP server offered another key than the one saved for it. */
public final class HostKeyMismatch {
    public final String host;
    public final int port;
    public final String expectedKey;
    public final String actualKey;

    public HostKeyMismatch(String host, int port, String expectedKey, String actualKey) {
        this.host = host;
        this.port = port;
        this.expectedKey = expectedKey;
        this.actualKey = actualKey;
    }
}
