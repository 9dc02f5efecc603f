// Stand-in for kotlin-reflect's KotlinBuiltIns.isBuiltIn (BuiltinsKit.isFromBuiltins).
package unnamed

object BuiltinsKit {
    @JvmStatic
    fun isFromBuiltins(descriptor: CallableDescriptor): Boolean = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(descriptor.descriptor)
}
