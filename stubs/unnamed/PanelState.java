package unnamed;

/** Stand-in for Material3's DrawerState (and the rail's state): the value it shows. */
public class PanelState {
    public PanelValue value;

    public PanelState(PanelValue value) {
        this.value = value;
    }
}
