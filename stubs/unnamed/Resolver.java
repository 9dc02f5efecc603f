package unnamed;

/** Stand-in for the renamed resolver that finds the resource for a path of a request. */
public interface Resolver {
    ResolvedResource resolve(String path);
}
