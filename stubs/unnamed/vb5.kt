// Stand-in for the Modifier companion (the empty modifier) under its renamed name vb5; a is
// EmptyModifier.
package unnamed

open class vb5 internal constructor() : UiModifier(emptyList()) {
    companion object {
        @JvmField
        val a: vb5 = EmptyModifier
    }
}
