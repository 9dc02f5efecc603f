package unnamed;

/** Stands in for the PDF library's renamed page. */
public class Page {
}
