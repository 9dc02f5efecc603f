/*
 * Exposes the single SharedDefaults instance as an interface constant.
 */
package unnamed;

public interface SharedConstants {
    SharedDefaults defaults = SharedDefaults.INSTANCE;
}
