// Stand-in for the renamed listener key that MultiModeHolder kind 20 holds.
package unnamed;

public interface ListenerKey {
}
