// Stand-in for kotlin-reflect's FqName under its renamed name PackageName.
package unnamed

typealias PackageName = kotlin.reflect.jvm.internal.impl.name.FqName
