// Stand-in for Field search class filter (icb): d = whether a class is searched.
package unnamed

object icb {
    @JvmStatic
    fun d(c: Class<*>, excluded: List<*>?): Boolean = excluded == null || c !in excluded
}
