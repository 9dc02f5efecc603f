package unnamed;

import java.util.function.Consumer;

/** Stand-in for the tracing library's merged listener call; kind 1 tells a listener a new trace starts. */
public final class ListenerCallback implements Consumer<Runnable> {
    public final int kind;

    public ListenerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Runnable listener) {
        listener.run();
    }
}
