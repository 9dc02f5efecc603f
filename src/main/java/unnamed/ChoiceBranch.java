/*
 * Conditional expression node: it evaluates its condition, then evaluates and returns just one of
 * its two branches, so the other branch is never evaluated. Equality and hashing compare the three
 * subexpressions structurally and tolerate nulls.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChoiceBranch extends Expression {

    public final Expression condition;

    public final Expression ifTrue;

    public final Expression ifFalse;

    public ChoiceBranch(Expression condition, Expression ifTrue, Expression ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final Value select(Input input, Context context) {
        // The condition is evaluated once, before either branch.
        if (this.condition.evaluate(input, context).isTrue()) {
            return this.ifTrue.evaluate(input, context);
        }
        return this.ifFalse.evaluate(input, context);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The cast below relies on super.equals returning false for objects that are not
        // ChoiceBranch; otherwise it would throw ClassCastException.
        if (!super.equals(other)) {
            return false;
        }
        ChoiceBranch choiceBranch = (ChoiceBranch) other;
        Expression expression = this.condition;
        if (expression != null ? expression.equals(choiceBranch.condition) : choiceBranch.condition == null) {
            Expression expression2 = this.ifTrue;
            if (expression2 != null ? expression2.equals(choiceBranch.ifTrue) : choiceBranch.ifTrue == null) {
                Expression expression3 = this.ifFalse;
                if (expression3 != null ? expression3.equals(choiceBranch.ifFalse) : choiceBranch.ifFalse == null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        Expression expression = this.condition;
        // The hash is ((condition*31)+ifTrue)*31+ifFalse, with null counted as 0; for example,
        // hashes 1, 2 and 3 give 33*31+3 = 1026.
        int encodingHelper = (expression != null ? expression.hashCode() : 0) * 31;
        Expression expression2 = this.ifTrue;
        int encodingHelper2 = (encodingHelper + (expression2 != null ? expression2.hashCode() : 0)) * 31;
        Expression expression3 = this.ifFalse;
        return encodingHelper2 + (expression3 != null ? expression3.hashCode() : 0);
    }

    public final String toString() {
        // The text form joins the condition, ifTrue and ifFalse texts in that order, with
        // separator strings between them.
        return this.condition + StringFog.decrypt("", "") + this.ifTrue + StringFog.decrypt("", "") + this.ifFalse;
    }
}
