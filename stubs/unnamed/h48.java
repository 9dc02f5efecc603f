package unnamed;

/** Stand-in for the renamed instance factory of a library's component graph: it holds one ready value. */
public final class h48 {
    public final Object a;

    public h48(Object instance) {
        this.a = instance;
    }
}
