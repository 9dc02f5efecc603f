/*
 * NamedEntry subtype that only forwards a name and an index to its superclass.
 */
package unnamed;

public final class IndexedName extends NamedEntry {
    public IndexedName(String name, int index) {
        super(name, index);
    }
}
