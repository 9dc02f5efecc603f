// Stand-in for Compose's Modifier (UiModifier in the Kotlin code, Modifier and yb5 in the Java code): the chain of elements set on a
// node. Only what the plain tree shows is kept (click handlers); layout elements pass through.
package unnamed

open class UiModifier internal constructor(internal val elements: List<Any>) : Modifier, yb5 {
    internal fun with(element: Any): UiModifier = UiModifier(elements + element)

    override fun then(other: Modifier): Modifier = UiModifier(elements + (other as UiModifier).elements)

    override fun p(other: yb5): yb5 = UiModifier(elements + (other as UiModifier).elements)
}
