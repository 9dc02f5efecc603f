// Stand-in for a renamed int-keyed map of the libraries, copied by its constructor.
package unnamed;

public final class SparseArray2 extends java.util.HashMap<Integer, Object> {
    public SparseArray2() {
    }

    public SparseArray2(SparseArray2 source) {
        super(source);
    }
}
