/*
 * A measure result that carries a size, an attribute map and a painter, and defers placement:
 * apply passes the host's current placement context to the stored applier.
 */
package unnamed;

import java.util.Map;

public final class RenderedLayer implements LayoutResult {
    public final ArgHandler painter;
    public final Map attributes;
    public final int width;
    public final int height;
    public final ArgHandler applier;
    public final LayoutHost state;

    public RenderedLayer(int var1, int var2, Map var3, ArgHandler var4, ArgHandler var5, LayoutHost var6) {
        this.width = var1;
        this.height = var2;
        this.attributes = var3;
        this.painter = var4;
        this.applier = var5;
        this.state = var6;
    }

    @Override
    public Map getAttributes() {
        return this.attributes;
    }

    @Override
    public void apply() {
        // The context is read from the host when apply runs, not captured at construction, so
        // placement uses the host's state at that moment.
        PlacementContext var1 = this.state.placementContext;
        this.applier.invoke(var1);
    }

    @Override
    public ArgHandler getPainter() {
        return this.painter;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
