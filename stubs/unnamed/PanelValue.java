package unnamed;

/** Stand-in for Material3's DrawerValue as the navigation suite reads it. */
public enum PanelValue {
    Closed,
    Expanded
}
