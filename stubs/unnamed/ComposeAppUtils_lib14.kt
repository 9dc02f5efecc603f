// Stand-in for the kotlin-reflect part of the renamed ComposeAppUtils facade: FqName.topLevel(name), the
// name as a child of the root package.
@file:JvmMultifileClass
@file:JvmName("ComposeAppUtils")

package unnamed

fun toClassIdKey(name: FqNameKey): QualifiedName = QualifiedName("").child(name)
