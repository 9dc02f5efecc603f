// Stand-in for the renamed result that MultiModeHolder kind 14 keeps behind a Lazy.
package unnamed;

public interface Result2 {
}
