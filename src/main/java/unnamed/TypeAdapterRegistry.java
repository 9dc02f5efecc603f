/*
 * Registry of per-type encoders kept in two maps, adapters and factories. Each type is held in at
 * most one of them: adding to one removes it from the other.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements EncoderRegistry {
    public final HashMap adapters;
    public final HashMap factories;
    public final DefaultAdapter defaultFactory;
    public boolean lenient;

    public TypeAdapterRegistry() {
        this.adapters = new HashMap();
        this.factories = new HashMap();
        this.defaultFactory = defaultAdapter;
        this.lenient = false;
        // String, Boolean and Date start as built-in factories.
        factories.put(String.class, stringAdapter);
        this.adapters.remove(String.class);
        factories.put(Boolean.class, booleanAdapter);
        this.adapters.remove(Boolean.class);
        factories.put(Date.class, dateAdapter);
        this.adapters.remove(Date.class);
    }

    /**
     * Replaces any built-in factory for the type with the adapter, and returns this so calls can
     * be chained.
     */
    public final EncoderRegistry registerAdapter(Class type, TypeAdapter adapter) {
        this.adapters.put(type, adapter);
        this.factories.remove(type);
        return this;
    }

    /**
     * These statics are set during class initialization, before the constructor can read them.
     */
    public static final DefaultAdapter defaultAdapter = new DefaultAdapter(0);
    public static final PrimitiveAdapter stringAdapter = new PrimitiveAdapter(0);
    public static final PrimitiveAdapter booleanAdapter = new PrimitiveAdapter(1);
    public static final DateAdapter dateAdapter = new DateAdapter();
}
