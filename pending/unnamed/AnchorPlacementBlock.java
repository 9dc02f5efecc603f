/*
 * Lays out one row in a placement scope with three measured items: an anchor at the left, a
 * content item, and a tip at the right edge. The value held in $anchorWidth is used as the row
 * height for all vertical centring. The content's x is pushed right to clear the anchor's reserved
 * width, or pulled left so it ends before the tip. The content's y follows the tip alignment: top,
 * centred, or bottom-based with an optional offset capped by $maxHeightGate.
 */
package unnamed;

public final class AnchorPlacementBlock implements ob3 {
    public final f96 $anchorPlaceable;
    public final int $anchorWidth;
    public final f96 $contentPlaceable;
    public final f96 $tipPlaceable;
    public final long $wrapContent;
    public final x25 $this_layout;
    public final AnchorAlignment $tipAlignment;
    public final int $tipRowOffset;
    public final int $maxHeightGate;

    public AnchorPlacementBlock(f96 $anchorPlaceable, int $anchorWidth, f96 $contentPlaceable, f96 $tipPlaceable, long $wrapContent, x25 $this_layout, AnchorAlignment $tipAlignment, int $tipRowOffset, int $maxHeightGate) {
        this.$anchorPlaceable = $anchorPlaceable;
        this.$anchorWidth = $anchorWidth;
        this.$contentPlaceable = $contentPlaceable;
        this.$tipPlaceable = $tipPlaceable;
        this.$wrapContent = $wrapContent;
        this.$this_layout = $this_layout;
        this.$tipAlignment = $tipAlignment;
        this.$tipRowOffset = $tipRowOffset;
        this.$maxHeightGate = $maxHeightGate;
    }

    @Override
    public final Object invoke(Object p1) {
        e96 scope = (e96) p1;
        f96 placeable = this.$anchorPlaceable;
        int rowHeight = this.$anchorWidth;
        // The anchor is centred vertically. With row height 56 and anchor height 24 it is placed
        // at y = 16 (integer division, so odd gaps round down).
        int anchorY = (rowHeight - placeable.b) / 2;
        int offsetY = 0;
        e96.j(scope, placeable, 0, anchorY);
        float spacing = PlacementDefaults.anchorSpacing;
        // Reserved start for the content is the larger of $this_layout.T(anchorSpacing) and the
        // anchor's own width, so a wide anchor is never overlapped.
        int anchorEnd = Math.max(this.$this_layout.T(spacing), placeable.a);
        f96 tipPlaceable = this.$tipPlaceable;
        int tipX = tipPlaceable.a;
        f96 placeable2 = this.$contentPlaceable;
        int contentWidth = placeable2.a;
        long constraints = this.$wrapContent;
        // The factor (1 + -1) is 0, so offsetX always starts at 0 and only the clamps below move
        // it.
        int offsetX = Math.round((1.0f + -1.0f) * ((hm1.i(constraints) - contentWidth) / 2.0f));
        // Only one clamp applies. Example: row width 300, anchorEnd 48, content width 100, tip
        // width 40. offsetX 0 < 48 becomes 48, and the content ends at 148, which is within 260.
        // If offsetX already cleared the anchor but content plus offset passed width minus tip, it
        // would be shifted left by the overflow.
        if (offsetX < anchorEnd) {
            offsetX += anchorEnd - offsetX;
        } else if (placeable2.a + offsetX > hm1.i(constraints) - tipX) {
            offsetX += hm1.i(constraints) - tipX - (placeable2.a + offsetX);
        }
        AnchorAlignment anchorAlignment = this.$tipAlignment;
        f10 alignment = anchorAlignment.alignment;
        // Alignments other than center and bottom leave offsetY at 0, so the content sits at the
        // top of the row.
        if (alignment.equals(FlowUtils.center)) {
            offsetY = (rowHeight - placeable2.b) / 2;
        } else if (alignment.equals(FlowUtils.bottom)) {
            int offset = anchorAlignment.offset;
            int contentHeight = placeable2.b;
            if (offset == 0) {
                offsetY = rowHeight - contentHeight;
            } else {
                // Example: row 56, content height 20, $tipRowOffset 10, offset 30, gate 35.
                // shifted = 30 - 10 = 20 and bottom = 40 > 35, so the lift is 20 - 5 = 15 and
                // offsetY = 56 - 20 - 15 = 21. Math.max(0, ...) keeps the content from dropping
                // below the row bottom.
                int shifted = offset - (contentHeight - this.$tipRowOffset);
                int bottom = shifted + contentHeight;
                int maxHeightGate = this.$maxHeightGate;
                offsetY = rowHeight - contentHeight - Math.max(0, bottom > maxHeightGate ? shifted - (bottom - maxHeightGate) : shifted);
            }
        }
        e96.j(scope, placeable2, offsetX, offsetY);
        // The tip's right edge is at the constraint width, and it is centred vertically like the
        // anchor.
        e96.j(scope, tipPlaceable, hm1.i(constraints) - tipPlaceable.a, (rowHeight - tipPlaceable.b) / 2);
        return iv8.a;
    }
}
