// Stand-in for the renamed lambda CompositeSelector maps its selectors through (kind 0): the annotation a
// selector holds under the name, or null.
package unnamed

class NamePredicate(private val name: QualifiedName, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(selector: Any?): Any? = (selector as Selector).find(name)
}
