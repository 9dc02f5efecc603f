package unnamed;

import java.util.List;

/** Stand-in for Compose's EditingBuffer: the text being edited, its selection and its composition. */
public final class EditBuffer {
    public final StringBuilder content = new StringBuilder();
    public long selection;
    public PackedRange composition;
    public List compositionSpans;
    public boolean flag;

    /**
     * Compose also rejects a start or end outside the text, which this stub does not.
     */
    public void setComposition(int start, int end, List spans) {
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        this.composition = new PackedRange(RangePacking.pack(start, end));
        this.compositionSpans = spans;
    }

    public void setSelection(long selection) {
        this.selection = selection;
    }
}
