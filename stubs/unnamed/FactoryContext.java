package unnamed;

/** Stand-in for the renamed context a library factory is made with. */
public interface FactoryContext {
}
