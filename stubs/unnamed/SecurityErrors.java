package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's outlined failure: a GeneralSecurityException with a composed message. */
public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void raise(String prefix, Object value, String suffix) throws GeneralSecurityException {
        throw new GeneralSecurityException(prefix + value + suffix);
    }
}
