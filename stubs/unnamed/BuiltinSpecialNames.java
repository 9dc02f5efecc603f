package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Stand-in for kotlin-reflect's BuiltinSpecialProperties (BuiltinSpecialNames): the built-in
 * properties whose JVM getter has a special name, by short and by full name.
 */
public final class BuiltinSpecialNames {
    public static final Set<Name> names = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES();
    public static final Set<FqName> fqNames = BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES();

    private BuiltinSpecialNames() {
    }
}
