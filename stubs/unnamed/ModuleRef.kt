// Stand-in for kotlin-reflect's ModuleDescriptor under its renamed name ModuleRef.
package unnamed

typealias ModuleRef = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
