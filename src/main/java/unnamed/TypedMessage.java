/*
 * A message with a settable name and a mutable item list; every instance reports the same TypeKey,
 * which is built once from the class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedMessage implements Typed {

    public static final TypeKey TYPE = new TypeKey(Reflection.factory.getOrCreateKotlinClass(TypedMessage.class));

    public String name;
    public final ArrayList items = new ArrayList<>(0);

    @Override
    public TypeKey getType() {
        return TYPE;
    }
}
