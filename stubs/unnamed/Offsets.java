// Stand-in for the renamed x/y offset pair that ActionRunner applies to a label style or cell.
package unnamed;

public final class Offsets {
    public int x;
    public int y;
}
