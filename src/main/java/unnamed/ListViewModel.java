package unnamed;

/** A list screen's view model: the helper that sorts its entries. */
public class ListViewModel extends n49 {
    public final ListHelper listHelper = new ListHelper();
}
