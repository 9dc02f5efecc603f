package unnamed;

/** Stands in for the PDF library's renamed page list: its count and a page by index. */
public interface IndexedLookup {
    int count();

    Page get(int index);
}
