package unnamed;

/** Stand-in for the PDF library's base object (PDFBox COSBase). */
public abstract class PdfBase {
}
