// Stand-in for kotlin-reflect's renamed enhancement of one Java method: its return and parameter qualifiers.
package unnamed;

import java.util.List;

public final class Method2 {
    public final Type2 returnType;
    public final List<Type2> parameters;
    public final int flags;

    public Method2(Type2 returnType, List<Type2> parameters, int flags) {
        this.returnType = returnType;
        this.parameters = parameters;
        this.flags = flags;
    }
}
