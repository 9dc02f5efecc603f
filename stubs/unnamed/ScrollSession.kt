// Stand-in for Compose's ScrollScope (ScrollSession): scrolls by a delta and answers how much of it
// the content took.
package unnamed

fun interface ScrollSession {
    fun scrollBy(delta: Float): Float
}
