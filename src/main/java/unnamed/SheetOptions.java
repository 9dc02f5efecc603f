package unnamed;

/** An archive sheet's options: the node it acts on and the action picked. */
public final class SheetOptions implements SheetSpec {
    public final SelectedNode node;
    public final Object action;

    public SheetOptions(SelectedNode node, Object action) {
        this.node = node;
        this.action = action;
    }

    /** copy in the mask form: a set bit keeps the current field (bit 0 node, bit 1 action). */
    public static SheetOptions copyWith(SheetOptions options, SelectedNode node, Object action, int mask) {
        return new SheetOptions((mask & 1) != 0 ? options.node : node, (mask & 2) != 0 ? options.action : action);
    }
}
