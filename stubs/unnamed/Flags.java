// Stand-in for the image loader's renamed switch that turns hardware bitmaps off everywhere.
package unnamed;

public final class Flags {
    public static boolean enabled;

    private Flags() {
    }
}
