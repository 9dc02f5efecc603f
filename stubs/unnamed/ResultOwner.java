// Stand-in for the renamed fragment result owner that MultiModeHolder kind 0 is made with.
package unnamed;

public interface ResultOwner {
}
