// Stand-in for the renamed label of a Node: its style (first) and text (second), with the kind it was made with.
package unnamed;

public final class Label {
    public final int kind;
    public final Object first;
    public final Object second;

    public Label(int kind, Style first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
