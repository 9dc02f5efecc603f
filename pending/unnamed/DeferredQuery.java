/*
 * Deferred callable whose input code chooses one of three queries. Codes 0 and 1 ask the loader
 * for a container built from its context, then query the k82 component for target at index: code 0
 * passes the answer through ua1.n1, and code 1 returns it unchanged. Both return ql2.a instead of
 * null. Any other code takes the entry at index from an ArrayList owner, picks an applicability
 * key and returns that entry's qualifier for it.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredQuery implements lb3 {
    public final Object kind;
    public final int input;
    public final Object owner;
    public final int index;

    public DeferredQuery(Object kind, Object owner, int index, int input) {
        this.input = input;
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        Object fallback = ql2.a;
        int index = this.index;
        Object owner = this.owner;
        Object kind = this.kind;
        // The meaning of each field depends on input: kind is an e75 or a uo7, and owner is a d3
        // or an ArrayList.
        switch(this.input) {
            case 0: {
                e75 loader = (e75)kind;
                d3 target = (d3)owner;
                q5a context = loader.a;
                ym6 container = loader.a((sx1)context.c);
                // With no container the query is skipped, result stays null, and the fallback is
                // returned.
                if (container != null) {
                    result = ua1.n1((Iterable)((k82)context.a).e.B(container, target, index));
                }

                return result != null ? result : fallback;
            }
            case 1: {
                e75 loader = (e75)kind;
                d3 target = (d3)owner;
                q5a context = loader.a;
                ym6 container = loader.a((sx1)context.c);
                if (container != null) {
                    result = ((k82)context.a).e.b(container, target, index);
                }

                return result != null ? result : fallback;
            }
            default: {
                uo7 typeContext = (uo7)kind;
                g4 entry = (g4)((ArrayList)owner).get(index);
                boolean missing = entry.c == null;
                qr applicability = (qr)typeContext.e;
                // TYPE_PARAMETER_BOUNDS is always kept. Otherwise, when entry.c is non-null, the
                // key becomes TYPE_USE; when entry.c is null, the context's own key is used.
                int bounds = applicability == qr.TYPE_PARAMETER_BOUNDS ? 1 : 0;
                if (!missing && bounds == 0) {
                    applicability = qr.TYPE_USE;
                }

                s24 qualifiers = entry.b;
                Object found = result;
                // If entry.b is null the result is null.
                if (qualifiers != null) {
                    found = qualifiers.a.get(applicability);
                }

                return (u14)found;
            }
        }
    }
}
