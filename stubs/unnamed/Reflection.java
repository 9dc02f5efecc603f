package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for the renamed kotlin.jvm.internal.Reflection factory; hands on to Kotlin's own. */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    public KClass<?> getOrCreateKotlinClass(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
