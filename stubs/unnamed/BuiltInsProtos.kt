// Stand-in for kotlin-reflect's BuiltInsProtoBuf (BuiltInsProtos): registers the built-ins'
// extensions in the registry's kotlin-reflect part.
package unnamed

object BuiltInsProtos {
    @JvmStatic
    fun registerAllExtensions(registry: ExtensionRegistry) = kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf.registerAllExtensions(registry.reflectRegistry)
}
