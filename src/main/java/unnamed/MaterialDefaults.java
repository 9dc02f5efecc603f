/*
 * Holds constant UI defaults: an elevation of 3, a rounded corner shape of size 3, a minimum touch
 * size of 48, and the colour and text-style roles that are set in the static block.
 */
package unnamed;

public abstract class MaterialDefaults {
    public static final float cardElevation = 3.0F;
    public static final CornerShape cornerShape = CornerShapes.rounded(3.0F);
    public static final ColorRole colorContainer;
    public static final ColorRole colorPrimary;
    public static final ColorRole colorSurface;
    public static final float minTouchSize = 48.0F;
    public static final TextStyleRole titleTextStyle;

    static {
        ColorRole primary = ColorRole.Primary;
        colorPrimary = primary;
        colorSurface = ColorRole.Surface;
        // The container colour reuses the primary role instead of a role of its own.
        colorContainer = primary;
        titleTextStyle = TextStyleRole.TitleSmall;
    }
}
