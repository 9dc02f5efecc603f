package unnamed;

/** Stand-in for Tink's outlined static-init failure: the registry could not be made. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void rethrow(Exception exception) {
        throw new IllegalStateException(exception);
    }
}
