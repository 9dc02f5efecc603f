// Stand-in for the renamed value handle a FractionPair reads: a number that may still be resolving.
package unnamed

interface FractionSource {
    fun currentValue(): Number?

    suspend fun resolve()
}
