// Stand-in for the ad-quality SDK's renamed expression node: evaluating one selects its value for an input.
// Two expressions can be equal only when they are of the same class.
package unnamed;

public abstract class Expression {
    public abstract Value select(Input input, Context context);

    public final Value evaluate(Input input, Context context) {
        return select(input, context);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && getClass() == other.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
