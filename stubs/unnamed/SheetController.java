package unnamed;

/** Stand-in for Material3's SheetState: its anchors' confirmValueChange and the value it shows. */
public class SheetController {
    public final Anchors anchors;
    public SheetPosition currentValue = SheetPosition.Hidden;

    public SheetController(ArgHandler confirmChange) {
        this.anchors = new Anchors(confirmChange);
    }

    /** Stand-in for the sheet's AnchoredDraggableState: asks whether a new value may be taken. */
    public static class Anchors {
        public final ArgHandler confirmChange;

        public Anchors(ArgHandler confirmChange) {
            this.confirmChange = confirmChange;
        }
    }
}
