package unnamed;

import java.util.ArrayList;

/** The import confirmation dialog over the items picked. */
public final class ImportDialog {
    public final ArrayList items;

    public ImportDialog(ArrayList items) {
        this.items = items;
    }
}
