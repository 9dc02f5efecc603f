package unnamed;

/** Stand-in for a renamed library entry that carries a name and its position (an enum-like entry). */
public abstract class NamedEntry {
    public final String name;
    public final int index;

    public NamedEntry(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public String toString() {
        return name;
    }
}
