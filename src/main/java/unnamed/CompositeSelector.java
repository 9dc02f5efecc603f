/*
 * A Selector with shapes chosen by kind. Kind 0 wraps a plain list and uses the CancellationChecks
 * defaults for matching. Kind 1 combines child selectors taken from an array. Kind 2 holds a
 * single QualifiedName. Every method switches on kind, and any unknown kind falls into the default
 * branch, which behaves like kind 2. Because kind fixes how items is cast, the kind and its items
 * must agree.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositeSelector implements Selector {
    public final int kind;
    /**
     * Holds a List for kinds 0 and 1 and a QualifiedName for kind 2, so its type is Object.
     */
    public final Object items;

    /**
     * Takes kind as given, so callers must pair it with a List, which fits kinds 0 and 1 only.
     */
    public CompositeSelector(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    public CompositeSelector(QualifiedName owner) {
        this.kind = 2;
        // getClass rejects a null name with NullPointerException before it is stored.
        owner.getClass();
        this.items = owner;
    }

    public CompositeSelector(Selector[] selectors) {
        this.kind = 1;
        List selectorsList = ArrayUtils.asList(selectors);
        this.items = selectorsList;
    }

    @Override
    public final boolean matches(QualifiedName owner) {
        boolean result;
        Iterator it;
        Selector s;
        int kind = this.kind;
        switch (kind) {
            case 0:
                return CancellationChecks.defaultMatches(this, owner);
            case 1:
                owner.getClass();
                // Kind 1 matches as soon as any child matches, and the scan stops at that first
                // hit. An empty child list gives false.
                it = ((Iterable) SequenceConversions.asSequence((List) this.items).source).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        result = false;
                        break;
                    } else {
                        s = (Selector) it.next();
                        if (s.matches(owner)) {
                            result = true;
                            break;
                        }
                        continue;
                    }
                }
                return result;
            default:
                return CancellationChecks.defaultMatches(this, owner);
        }
    }

    @Override
    public final Match find(QualifiedName owner) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return CancellationChecks.defaultFind(this, owner);
            case 1:
                owner.getClass();
                // Returns the first element that survives filtering the children with a
                // NamePredicate for this owner, or null when nothing passes.
                FlattenIterator matched = (FlattenIterator) Sequences.filter(
                        SequenceConversions.asSequence((List) this.items),
                        new NamePredicate(owner, 0)).iterator();
                return (Match) (matched.hasNext() ? matched.next() : (Object) null);
            default:
                owner.getClass();
                QualifiedName owner2 = (QualifiedName) this.items;
                // Kind 2 answers only an equal name, with the shared FixedMatch, and returns null
                // for any other name.
                if (owner.equals(owner2)) {
                    return FixedMatch.INSTANCE;
                }
                return (Match) null;
        }
    }

    @Override
    public final boolean isEmpty() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((List) this.items).isEmpty();
            case 1:
                Collection emptyList = (List) this.items;
                // An empty child list counts as empty. Otherwise the selector is empty only if
                // every child is, and the first non-empty child returns false.
                if (emptyList instanceof Collection) {
                    boolean allEmpty = emptyList.isEmpty();
                    if (allEmpty) {
                        return true;
                    }
                }
                Iterator iterator = emptyList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    Selector next = (Selector) iterator.next();
                    boolean isEmpty = next.isEmpty();
                    if (!isEmpty) {
                        return false;
                    }
                }
            default:
                // A single-name selector is never empty.
                return false;
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((List) this.items).iterator();
            case 1:
                IterableSequence sequence = SequenceConversions.asSequence((List) this.items);
                // Flattens each child through SelectorFlattener.TO_SEQUENCE, so iteration walks
                // the children's contents in list order.
                Transform flatMap = new Transform(sequence, SelectorFlattener.TO_SEQUENCE, SequenceIterators.DEFAULT);
                return new FlattenIterator(flatMap);
            default:
                // Kind 2 has nothing to iterate.
                return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public String toString() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((List) this.items).toString();
            default:
                // Only kind 0 prints its list; the other kinds fall back to the Object default.
                return super.toString();
        }
    }
}
