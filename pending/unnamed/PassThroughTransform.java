/*
 * Keeps an nm9 reference and answers every apply call with itself, ignoring both scope and input.
 */
package unnamed;

public final class PassThroughTransform implements Transform {
    public final nm9 wrapped;

    public PassThroughTransform(nm9 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object apply(m52 scope, Object input) {
        return this;
    }
}
