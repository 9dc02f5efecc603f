// Stand-in for kotlin-reflect's DescriptorUtils.getFqNameSafe (NameKit.fqNameOf).
package unnamed

object NameKit {
    @JvmStatic
    fun fqNameOf(descriptor: CallableDescriptor): kotlin.reflect.jvm.internal.impl.name.FqName = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqNameSafe(descriptor.descriptor)
}
