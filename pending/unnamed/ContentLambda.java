/*
 * Holds every argument of one call to PanelComposables.render so that the same call can be made
 * again later. invoke takes a Composer as its first argument and passes all stored values back
 * unchanged, except the changed bitmask, which is first ORed with 1 and then passed through
 * ComposeFlags.updateChangedFlags.
 */
package unnamed;

public final class ContentLambda implements Function2 {
    public final ValueProvider valueProvider;
    public final PanelState state;
    public final UiModifier modifier;
    public final float dimension;
    public final boolean enabled;
    public final ShapeValue shape;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final PanelProperties properties;
    public final ComposableContent content;
    public final int changed;
    public final int defaults;

    public ContentLambda(ValueProvider valueProvider, PanelState state, UiModifier modifier, float dimension, boolean enabled, ShapeValue shape, long firstColor, long secondColor, long thirdColor, Function2 firstSlot, Function2 secondSlot, PanelProperties properties, ComposableContent content, int changed, int defaults) {
        this.valueProvider = valueProvider;
        this.state = state;
        this.modifier = modifier;
        this.dimension = dimension;
        this.enabled = enabled;
        this.shape = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always returns UnitValue.INSTANCE. A first argument that is not a Composer, or a second
     * argument that is not an Integer, throws ClassCastException.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit before the flags are updated. For example, a stored
        // changed of 6 is passed on as updateChangedFlags(7), and a stored 7 stays 7 before the
        // update.
        PanelComposables.render(this.valueProvider, this.state, this.modifier, this.dimension, this.enabled, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.firstSlot, this.secondSlot, this.properties, this.content, (Composer) obj, ComposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
