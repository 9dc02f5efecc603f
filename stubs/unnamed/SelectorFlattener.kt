// Stand-in for the renamed lambda that turns a Selector (an Iterable of annotations) into a sequence.
package unnamed

object SelectorFlattener {
    @JvmField
    val TO_SEQUENCE: (Any?) -> Any? = { (it as Iterable<Any?>).asSequence() }
}
