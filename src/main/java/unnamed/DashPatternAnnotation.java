/*
 * Holds a line dash pattern read from a PdfArray, together with its phase, and turns it back into
 * a PDF array of the form [[dashes] phase].
 */
package unnamed;

import java.util.Arrays;

public final class DashPatternAnnotation implements PdfObjectable {
    public final float[] dashArray;
    public final int phase;

    public DashPatternAnnotation(PdfArray var1, int var2) {
        this.dashArray = var1.toFloatArray();
        this.phase = var2;
    }

    @Override
    public PdfBase toPdf() {
        PdfArray var2 = new PdfArray();
        PdfArray var3 = new PdfArray();
        var3.items.clear();

        // Each dash value becomes a PdfFloat in order, so dashes 3 and 2 with phase 0 give [[3 2]
        // 0].
        for (float var1 : this.dashArray) {
            var3.add(new PdfFloat(var1));
        }

        var2.add(var3);
        var2.add(PdfInteger.valueOf(this.phase));
        return var2;
    }

    @Override
    public String toString() {
        int var1 = this.phase;
        // Gives, for example, "PDLineDashPattern{array=[3.0, 2.0], phase=0}".
        return MessageFormatter.appendAndBuild(
                new StringBuilder("PDLineDashPattern{array=").append(Arrays.toString(this.dashArray)).append(", phase="),
                var1,
                "}");
    }
}
