// Stand-in for kotlin-reflect's CallableMemberDescriptor as the renamed code reads it
// (CallableDescriptor): the descriptor's name, value parameters and the descriptors it overrides.
package unnamed

class CallableDescriptor(val descriptor: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) {
    val name: kotlin.reflect.jvm.internal.impl.name.Name get() = descriptor.name

    fun valueParameters(): List<*> = descriptor.valueParameters

    fun overriddenDescriptors(): List<CallableDescriptor> = descriptor.overriddenDescriptors.map { CallableDescriptor(it) }
}
