package unnamed;

/** Stands in for the phenotype library's update callback: the registry of config packages it invalidates. */
public final class UpdateCallback {
    public final Object registry;

    public UpdateCallback(Object registry) {
        this.registry = registry;
    }
}
