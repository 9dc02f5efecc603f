package unnamed;

/** Stand-in for the PDF library's integer object (COSInteger). */
public final class PdfInteger extends PdfNumber {
    public final long value;

    private PdfInteger(long value) {
        this.value = value;
    }

    public static PdfInteger valueOf(long value) {
        return new PdfInteger(value);
    }

    @Override
    public float floatValue() {
        return value;
    }
}
