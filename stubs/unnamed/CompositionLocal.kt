// Stand-in for Compose's CompositionLocal: a value provided to a subtree and read with consume.
package unnamed

open class CompositionLocal(private val default: () -> Any?) {
    fun defaultValue(): Any? = default()

    infix fun provides(value: Any?) = ProvidedValue(this, value)
}
