package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the library's default initializer: makes the shared callable, one that gives null. */
public final class DefaultInitializer implements lb3 {
    public static final DefaultInitializer INSTANCE = new DefaultInitializer();

    private DefaultInitializer() {
    }

    @Override
    public Object invoke() {
        return (Callable<Object>) () -> null;
    }
}
