package unnamed;

/** Stand-in for the PDF library's real number object (COSFloat). */
public final class PdfFloat extends PdfNumber {
    public final float value;

    public PdfFloat(float value) {
        this.value = value;
    }

    @Override
    public float floatValue() {
        return value;
    }
}
