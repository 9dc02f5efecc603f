/*
 * Callback that applies an Offsets payload to its argument in one of two ways chosen by kind. Kind
 * 1 moves a LabelableCell, and kind 0 rebuilds a node's label style with the payload offsets.
 */
package unnamed;

public final class ActionRunner implements Callback {
    public final int kind;
    public final Offsets payload;

    public ActionRunner(final Offsets payload) {
        kind = 1;
        this.payload = payload;
    }

    /**
     * The owner argument is not stored. This constructor only selects kind 0.
     */
    public ActionRunner(final Owner owner, final Offsets payload) {
        this.kind = 0;
        this.payload = payload;
    }

    @Override
    public void invoke(final Object o) {
        switch (kind) {
            // Kind 1 casts the argument to LabelableCell and moves it by the payload.
            default:
                ((LabelableCell) o).move(payload);
                break;
            case 0:
                final Node node = (Node) o;
                final Label label = node.label;
                // A node without a label is left as it is.
                if (label != null) {
                    final Style style = (Style) label.first;
                    // Only styles whose maxLines equals -1 take the new offsets; other labels keep
                    // their current style.
                    if (style.maxLines == -1) {
                        StyleBuilder builder = style.toBuilder();
                        builder.offsetX = payload.x;
                        builder.offsetY = payload.y;

                        Style newStyle = new Style(builder);
                        // A new Label replaces the old one, wrapping the rebuilt Style and keeping
                        // the old second value.
                        node.label = new Label(15, newStyle, (String) label.second);
                    }
                }
                int offsetX = payload.x;
        }
    }
}
