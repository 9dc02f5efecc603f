// Stand-in for a renamed request builder of the libraries; MultiModeHolder kind 14 only holds it.
package unnamed;

public interface Request4 {
}
