// Stand-in for the renamed label style ActionRunner copies through a StyleBuilder with new offsets.
package unnamed;

public final class Style {
    public final int maxLines;
    public final int offsetX;
    public final int offsetY;

    public Style(StyleBuilder builder) {
        this.maxLines = builder.maxLines;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
    }

    public StyleBuilder toBuilder() {
        StyleBuilder builder = new StyleBuilder();
        builder.maxLines = maxLines;
        builder.offsetX = offsetX;
        builder.offsetY = offsetY;
        return builder;
    }
}
