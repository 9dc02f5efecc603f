package unnamed;

import java.security.PublicKey;
import java.util.Collections;
import java.util.List;

import net.schmizz.sshj.common.SecurityUtils;
import net.schmizz.sshj.transport.verification.HostKeyVerifier;

/**
 * Trust on first use: the first key a host:port shows is saved; later the same key is accepted and any other
 * refused, after reporting the HostKeyMismatch to onMismatch.
 */
public final class HostKeyChecker implements HostKeyVerifier {
    public final HostKeyStore store;
    public final kotlin.jvm.functions.Function1 onMismatch;

    public HostKeyChecker(HostKeyStore store, kotlin.jvm.functions.Function1 onMismatch) {
        this.store = store;
        this.onMismatch = onMismatch;
    }

    @Override
    public boolean verify(String host, int port, PublicKey key) {
        String actual = SecurityUtils.getFingerprint(key);
        String expected = store.get(host, port);
        if (expected == null) {
            store.put(host, port, actual);
            return true;
        }
        if (expected.equals(actual)) return true;
        onMismatch.invoke(new HostKeyMismatch(host, port, expected, actual));
        return false;
    }

    @Override
    public List<String> findExistingAlgorithms(String host, int port) {
        return Collections.emptyList();
    }
}
