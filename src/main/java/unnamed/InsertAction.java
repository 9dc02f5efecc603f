/*
 * An edit command that writes text into an EditBuffer over the composition or the selection. It
 * marks non-empty text as the new composition with the given spans, then places a collapsed cursor
 * relative to the insert and stores the flag.
 */
package unnamed;

import java.util.List;

public final class InsertAction implements ArgHandler {
    public final String text;
    public final List spans;
    public final int offset;
    public final boolean flag;

    public InsertAction(String arg0, List arg1, int arg2, boolean arg3) {
        this.text = arg0;
        this.spans = arg1;
        this.offset = arg2;
        this.flag = arg3;
    }

    @Override
    public final Object invoke(Object arg0) {
        EditBuffer identifier = (EditBuffer) arg0;
        PackedRange area = identifier.composition;
        int offset1;
        int offset2;

        // Replace the active composition if there is one, otherwise the selection
        if (area != null) {
            long packed = area.packed;
            // The range is packed into one long: start in the high 32 bits and end in the low 32.
            int start = (int) (packed >> 32);
            int end = (int) (packed & 4294967295L);
            offset1 = start;
            offset2 = end;
        } else {
            offset1 = PackedRange.start(identifier.selection);
            offset2 = PackedRange.end(identifier.selection);
        }
        EditOps.replace(identifier, offset1, offset2, this.text);
        if (this.text.length() > 0) {
            // The composition spans exactly the inserted text, from offset1 to offset1 plus its
            // length. Empty text leaves the composition as EditOps.replace left it.
            identifier.setComposition(offset1, this.text.length() + offset1, this.spans);
        }
        int selectionStart = PackedRange.start(identifier.selection);
        int cursorOffset = this.offset;
        // A positive offset counts from the current selection start minus one; zero or negative
        // counts back from the text's beginning. Example with start 10 and text "abc": offset 1
        // gives 10, 0 gives 7, and -2 gives 5.
        int cursorPosition = cursorOffset > 0 ? selectionStart + cursorOffset - 1 : (selectionStart - this.text.length()) + cursorOffset;
        identifier.flag = this.flag;
        // Clamped into 0 through the content length, so large offsets cannot place the cursor
        // outside the buffer.
        int b = NumberRanges.coerceIn(cursorPosition, 0, identifier.content.length());
        identifier.setSelection(RangePacking.pack(b, b));
        return UnitValue.INSTANCE;
    }
}
