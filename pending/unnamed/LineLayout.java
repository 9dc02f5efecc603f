/*
 * Holds default horizontal text layout parameters and computes a line's start offset, clamped so
 * it never goes below zero.
 */
package unnamed;

public abstract class LineLayout {
   public static final LayoutDefaults defaults = new LayoutDefaults(0);
   public static final TextLayoutParams defaultStyle;

   static {
      ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
      SpacingList spacing = new SpacingList(2);
      Provider provider = ResourceFactory.create(Empty_backfillKt.Empty);
      long padding = ConstraintPacking.pack(0, 0, 0, 0, 15);
      defaultStyle = new TextLayoutParams(0, 0, 0, LayoutOrientation.Horizontal, 0, 0, 0, arrangement, spacing, provider,
            defaults, padding);
   }

   public static final long lineStart(TextLayoutParams params, int index) {
      int spacing = params.spacing;
      // Raw distance to the line at index. For example, index 3 with item size 100, spacing 10 and
      // zero offsets gives 3*110 - 10 = 320.
      long position = (long) index * (params.itemSize + spacing) + -params.startOffset + params.endPadding - spacing;
      int viewport = (int) (params.orientation == LayoutOrientation.Horizontal
            ? params.viewportSize() >> 32
            : params.viewportSize() & 0xffffffffL);
      // Subtracts the viewport extent minus the snap position clamped into it. The extent is the
      // high 32 bits for Horizontal and the low 32 bits otherwise. With a 500 viewport and snap 0,
      // 320 becomes -180, which is clamped to 0.
      long adjusted = position - (viewport - RangeUtils.coerceIn(params.snapPosition.position(index - 1, index), 0, viewport));
      if (adjusted < 0L) {
         return 0L;
      }
      return adjusted;
   }
}
