// Stand-in for the ad-quality SDK's renamed pair: a rule (first, may be null) and an invoker (second, may be null).
package unnamed;

public class Binding {
    public final Object first;
    public final Object second;

    public Binding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
