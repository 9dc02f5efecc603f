package unnamed;

/** Stand-in for a renamed outlined size sum: varint size of a length, plus the length, a tag size and a total. */
public final class bx9 {
    private bx9() {
    }

    public static int l(int length, int bytes, int tagSize, int total) {
        return bx.j0(length) + bytes + tagSize + total;
    }
}
