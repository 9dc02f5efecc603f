/*
 * A final StateHolderBase subclass that adds nothing beyond its two constructors.
 */
package unnamed;

public final class EmptyStateHolder extends StateHolderBase {
    public EmptyStateHolder() {
    }

    public EmptyStateHolder(StateSource source) {
        super(source);
    }
}
