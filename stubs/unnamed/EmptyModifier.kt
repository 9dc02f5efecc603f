// Stand-in for the empty Modifier companion (EmptyModifier in the Kotlin code).
package unnamed

object EmptyModifier : vb5()
