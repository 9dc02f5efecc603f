/*
 * Abstract collection base whose subclasses supply their elements through source().
 */
package unnamed;

import java.util.Collection;

public abstract class BaseCollection extends AbstractIterable implements Collection {
    public abstract ElementSource source();
}
