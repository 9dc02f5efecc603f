// Stand-in for the modifier node that keeps a predicate (FilterNode), as FilterElement sets it.
package unnamed

class FilterNode : xb5() {
    var predicate: ArgHandler? = null
}
