/*
 * A predicate that tests an item against the scope's binding. The binding's first part is an
 * optional Rule the item must pass, and its second is an optional Invoker whose truth result
 * decides the test. The invoker receives the node, the node's value, the filter, and the item
 * placed ahead of a copy of the stored arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChainedMatcher implements Matcher {
    public final int kind;
    public final Scope scope;
    public final Node node;
    public final Filter filter;
    public final List args;

    public ChainedMatcher(Scope resolvedScope, Node handler, Filter error, List nextEvaluators, int i) {
        this.kind = i;
        this.scope = resolvedScope;
        this.node = handler;
        this.filter = error;
        this.args = nextEvaluators;
    }

    @Override
    public final boolean test(Item item) {
        boolean isTrue;
        int i = this.kind;
        boolean localExpressions = true;
        List copy = this.args;
        Filter errorHandler = this.filter;
        Node parent = this.node;
        Scope scope = this.scope;
        // Both kind branches run identical steps, so kind does not change the outcome.
        switch (i) {
            case 0:
                Binding binding = scope.binding;
                Rule rule = (Rule) binding.first;
                // A null rule means no precondition. A rule that rejects the item returns false
                // without calling the invoker.
                if (rule == null || rule.matches(item)) {
                    if ((Invoker) binding.second == null) {
                        // With no invoker bound, break falls through to the final return, so a
                        // passing or absent rule alone yields true.
                        break;
                    }
                    // The copy leaves the stored args unchanged across calls while the item goes
                    // in at index 0. For example, args [a, b] become [item, a, b].
                    ArrayList argsCopy = new ArrayList(copy);
                    argsCopy.add(0, item);
                    Invoker invokerCopy = (Invoker) binding.second;
                    invokerCopy.getClass();
                    isTrue = invokerCopy.invoke(parent, parent.value, errorHandler, argsCopy).isTrue();
                } else {
                    isTrue = false;
                }
                return isTrue;
            default:
                Binding binding2 = scope.binding;
                Rule rule2 = (Rule) binding2.first;
                if (rule2 == null || rule2.matches(item)) {
                    if ((Invoker) binding2.second == null) {
                        break;
                    }
                    ArrayList argsCopy2 = new ArrayList(copy);
                    argsCopy2.add(0, item);
                    Invoker invokerCopy2 = (Invoker) binding2.second;
                    invokerCopy2.getClass();
                    isTrue = invokerCopy2.invoke(parent, parent.value, errorHandler, argsCopy2).isTrue();
                } else {
                    isTrue = false;
                }
                return isTrue;
        }
        return localExpressions;
    }
}
