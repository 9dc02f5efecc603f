// Stand-in for Compose's Modifier (UiModifier in the Kotlin code): the chain of elements set on a
// node. Only what the plain tree shows is kept (click handlers); layout elements pass through.
package unnamed

open class UiModifier internal constructor(internal val elements: List<Any>) {
    fun then(element: Any): UiModifier = UiModifier(elements + element)
}
