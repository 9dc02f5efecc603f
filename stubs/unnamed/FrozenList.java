package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList as a base class: a read-only list that says whether it views a larger one. */
public abstract class FrozenList extends AbstractList {
    public abstract boolean isPartialView();
}
