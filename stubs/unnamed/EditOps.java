package unnamed;

/** Stand-in for Compose's EditingBuffer.replace: puts text in place of a range, the cursor after it, no composition. */
public final class EditOps {
    private EditOps() {
    }

    public static void replace(EditBuffer buffer, int start, int end, String text) {
        int from = Math.min(start, end);
        buffer.content.replace(from, Math.max(start, end), text);
        int cursor = from + text.length();
        buffer.selection = RangePacking.pack(cursor, cursor);
        buffer.composition = null;
        buffer.compositionSpans = null;
    }
}
