// Stand-in for the renamed Kotlin data-class hash helper: mixes a flag into a running hash.
package unnamed

object HashCodes {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, flag: Boolean): Int = PathJoiner.hashBoolean(hash, multiplier, flag)
}
