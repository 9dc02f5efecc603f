package unnamed;

/** The adaptive navigation suite: the drawer's open progress and the drawer and rail states. */
public final class NavSuiteState {
    public final ep progress;
    public final PanelState drawerState;
    public final PanelState railState;

    public NavSuiteState(ep progress, PanelState drawerState, PanelState railState) {
        this.progress = progress;
        this.drawerState = drawerState;
        this.railState = railState;
    }
}
