package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for the renamed type key of a message: the Kotlin class it stands for. */
public final class TypeKey {
    public final KClass<?> type;

    public TypeKey(KClass<?> type) {
        this.type = type;
    }
}
