/*
 * Exposes history, items and selection, each as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemLists {
    ArrayList getHistory();

    ArrayList getItems();

    ArrayList getSelection();
}
