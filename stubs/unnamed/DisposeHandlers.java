package unnamed;

/** Stand-in for the handler that removes every AwaitNode from its job once awaitAll is over or cancelled. */
public final class DisposeHandlers implements kotlin.jvm.functions.Function1 {
    public final AwaitNode[] nodes;

    public DisposeHandlers(AwaitNode[] nodes) {
        this.nodes = nodes;
    }

    public void disposeAll() {
        for (AwaitNode node : nodes) {
            node.handle.dispose();
        }
    }

    @Override
    public Object invoke(Object cause) {
        disposeAll();
        return kotlin.Unit.INSTANCE;
    }
}
