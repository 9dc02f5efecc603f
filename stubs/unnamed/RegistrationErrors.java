package unnamed;

import java.security.GeneralSecurityException;

/**
 * Stand-in for Tink's outlined registration failure: a GeneralSecurityException naming the entry,
 * thrown through callers that (as compiled) do not declare it.
 */
public final class RegistrationErrors {
    private RegistrationErrors() {
    }

    public static void raise(Object index, String message) {
        RegistrationErrors.<RuntimeException>sneaky(new GeneralSecurityException(message + index));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
