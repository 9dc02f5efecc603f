package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the PDF library's array object (COSArray). */
public final class PdfArray extends PdfBase {
    public final List<PdfBase> items = new ArrayList<>();

    public void add(PdfBase item) {
        items.add(item);
    }

    /** The numbers of the array as floats; an item that is not a number gives 0. */
    public float[] toFloatArray() {
        float[] values = new float[items.size()];
        for (int i = 0; i < values.length; i++) {
            PdfBase item = items.get(i);
            values[i] = item instanceof PdfNumber ? ((PdfNumber) item).floatValue() : 0;
        }
        return values;
    }
}
