package unnamed;

/** Stand-in for the PDF library's number object (COSNumber). */
public abstract class PdfNumber extends PdfBase {
    public abstract float floatValue();
}
