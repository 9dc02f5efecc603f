// Stand-in for kotlin-reflect's renamed builder of one method's enhancement: its parameters and return type, each a name with its qualifiers.
package unnamed;

import java.util.ArrayList;

public final class MethodBuilder {
    public final Object owner;
    public final String name;
    public final String javaFieldName;
    public final ArrayList<Pair2<String, Type2>> parameters = new ArrayList<>();
    public Pair2<String, Type2> returnType = new Pair2<>("V", null);
    public int flags;

    public MethodBuilder(Object owner, String name, String javaFieldName) {
        this.owner = owner;
        this.name = name;
        this.javaFieldName = javaFieldName;
    }
}
