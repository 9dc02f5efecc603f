// Stand-in for the kotlin-reflect part of the renamed CancellationChecks facade: Annotations' default
// hasAnnotation and findAnnotation.
@file:JvmMultifileClass
@file:JvmName("CancellationChecks")

package unnamed

@JvmName("defaultMatches")
fun cancellationChecks_defaultMatches(selector: Selector, name: QualifiedName): Boolean = selector.find(name) != null

@JvmName("defaultFind")
fun cancellationChecks_defaultFind(selector: Selector, name: QualifiedName): Match? =
    selector.firstOrNull { (it as Match).fqName == name } as Match?
