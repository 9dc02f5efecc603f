// Stand-in for the renamed Compose NestedScrollConnection: what a scroll parent takes after its child scrolled or flung.
package unnamed

interface ScrollConnection {
    fun postScroll(kind: Int, consumed: Long, available: Long): Long

    suspend fun computeOffset(consumed: Long, available: Long): VelocityValue
}
