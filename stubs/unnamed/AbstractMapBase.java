package unnamed;

import java.util.AbstractMap;

/** Stand-in for Guava's ForwardingMap base: a map that names the map it forwards to. */
public abstract class AbstractMapBase extends AbstractMap {
    public abstract Object getDelegate();
}
