package unnamed;

/** Stand-in for the overlay host: the scope of each dialog shown, made on first show. */
public class DialogHost {
    public ScopeMap scopes;
}
