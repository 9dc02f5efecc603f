package unnamed;

import java.util.ArrayList;

/** The items picked for an import. */
public final class ImportSelection {
    private final ArrayList items;

    public ImportSelection(ArrayList items) {
        this.items = items;
    }

    public ArrayList selectedItems() {
        return new ArrayList(items);
    }
}
