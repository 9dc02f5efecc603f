// Stand-in for the ad-quality SDK's renamed scope: the binding of a rule to the invoker that runs for it.
package unnamed;

public class Scope {
    public Binding binding;
}
