package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Stands in for OkHttp's ConnectPlan: connects a plain socket to one route. */
public final class ConnectPlan {
    public final InetSocketAddress route;
    private final int timeoutMillis;
    private Socket socket;

    public ConnectPlan(InetSocketAddress route, int timeoutMillis) {
        this.route = route;
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isReady() {
        return socket != null && socket.isConnected();
    }

    /**
     * This stub always connects straight to the route's address, while OkHttp's plan can first go
     * through an HTTP or SOCKS proxy.
     */
    public ConnectOutcome connectSocket() {
        Socket attempt = new Socket();
        try {
            attempt.connect(route, timeoutMillis);
            socket = attempt;
            return new ConnectOutcome(null, null);
        } catch (IOException e) {
            try {
                attempt.close();
            } catch (IOException ignored) {
            }
            return new ConnectOutcome(null, e);
        }
    }

    /** A plain socket has no handshake after the connect. */
    public ConnectOutcome connectRemaining() {
        return new ConnectOutcome(null, null);
    }

    public OpenConnection finishConnect() throws IOException {
        if (!isReady()) {
            throw new IOException("Not connected to " + route);
        }
        return new OpenConnection(socket);
    }
}
