/*
 * Keeps one built text layout and rebuilds it only when needed. updateLayout reuses the cached
 * holder unless there is none, the constraints object differs from the last one, or the holder
 * reports itself stale. A rebuild first resolves the text against the new constraints and
 * remembers those constraints.
 */
package unnamed;

import java.util.List;

public final class LayoutCache {

    public final TextContent scope;
    public final InsetsValue text;
    public final int maxLines = Integer.MAX_VALUE;
    public final int minLines = 1;
    public final boolean softWrap;
    public final int overflow = 1;
    public final DensityInfo density;
    public final FontResolver fontFamilyResolver;
    public final List placeholders = EmptyItems.INSTANCE;
    public DaoHolder cachedLayout;
    public LayoutDirectionKey lastConstraints;

    public LayoutCache(TextContent scope, InsetsValue text, boolean softWrap, DensityInfo density, FontResolver fontFamilyResolver, int i) {
        this.scope = scope;
        this.text = text;
        this.softWrap = softWrap;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    public final void updateLayout(LayoutDirectionKey constraints) {
        DaoHolder daoHolder = this.cachedLayout;
        // Constraints are compared by reference, so an equal but distinct object still forces a
        // rebuild.
        if (daoHolder == null || constraints != this.lastConstraints || daoHolder.isStale()) {
            this.lastConstraints = constraints;
            InsetsValue resolvedText = InsetsFactory.resolve(this.text, constraints);
            daoHolder = new DaoHolder(
                    this.scope,
                    resolvedText,
                    this.placeholders,
                    this.density,
                    this.fontFamilyResolver,
                    this.softWrap);
        }
        this.cachedLayout = daoHolder;
    }
}
