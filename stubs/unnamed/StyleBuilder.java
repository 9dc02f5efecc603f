// Stand-in for the renamed builder of a label Style.
package unnamed;

public final class StyleBuilder {
    public int maxLines;
    public int offsetX;
    public int offsetY;
}
