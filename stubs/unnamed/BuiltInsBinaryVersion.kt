// Stand-in for kotlin-reflect's BuiltInsBinaryVersion, the same class under the same name.
package unnamed

typealias BuiltInsBinaryVersion = kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
