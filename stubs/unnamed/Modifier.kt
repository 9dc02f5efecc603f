// Stand-in for Compose's Modifier interface as the Java code names it; UiModifier is the one
// implementation.
package unnamed

interface Modifier {
    fun then(other: Modifier): Modifier
}
