package unnamed;

/** Stand-in for the PDF library's COSObjectable: a model object that has a PDF object form. */
public interface PdfObjectable {
    PdfBase toPdf();
}
