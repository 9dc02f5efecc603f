/*
 * LinkedItem that keeps a final reference to the ParentItem given at construction.
 */
package unnamed;

public final class ParentLinkedItem extends LinkedItem {
    public final ParentItem parent;

    public ParentLinkedItem(ParentItem parent) {
        this.parent = parent;
    }
}
