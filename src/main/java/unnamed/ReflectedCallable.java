/*
 * Base for callables backed by a reflected Method. The return type is the method's declared return
 * class, and the caller supplies the parameter list. checkArguments requires an invocation to pass
 * exactly as many arguments as there are parameters, and reports a mismatch through
 * CoroutineErrors.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ReflectedCallable implements ReflectiveCaller {

    public final Class<?> returnClass;
    public final Method method;
    public final List parameters;

    public ReflectedCallable(Method var1, List parameters) {
        this.method = var1;
        this.parameters = parameters;
        // The raw Class is kept, so any generic type arguments of the declared return type are not
        // preserved.
        Class<?> var3 = var1.getReturnType();

        this.returnClass = var3;
    }

    @Override
    public final Type getReturnType() {
        Class var1 = this.returnClass;

        return var1;
    }

    @Override
    public final List getParameters() {
        return parameters;
    }

    @Override
    public final Member getMember() {
        // No member is exposed here, and isBound below always reports the callable as unbound.
        return null;
    }

    @Override
    public final boolean isBound() {
        return false;
    }

    public final void checkArguments(Object[] args) {

        final int argsLength = args.length;
        if (this.parameters.size() != argsLength) {
            int size = this.parameters.size();
            // With 2 parameters and 3 arguments the message reads "Callable expects 2 arguments,
            // but 3 were provided."
            CoroutineErrors.throwIllegalArgument(MessageFormatter.appendAndBuild(
                    new StringBuilder("Callable expects ").append(size).append(" arguments, but "),
                    argsLength,
                    " were provided."));
        }
    }
}
