package unnamed;

/** Stand-in for the renamed base of a library factory: it keeps its context. */
public abstract class FactoryBase {
    public final FactoryContext context;

    public FactoryBase(FactoryContext context) {
        this.context = context;
    }
}
