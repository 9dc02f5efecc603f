// Stand-in for media3 extractor naming function (jq0): the simple class name of each extractor.
package unnamed

class jq0(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item?.javaClass?.simpleName
}
