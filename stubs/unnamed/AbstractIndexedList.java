package unnamed;

/** Stand-in for kotlin.collections.AbstractMutableList under the name the decompiled code gives it. */
public abstract class AbstractIndexedList extends kotlin.collections.AbstractMutableList {
    public AbstractIndexedList(int unused) {
        super();
    }
}
