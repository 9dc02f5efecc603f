// Stand-in for kotlin.Pair (Pair2).
package unnamed

data class Pair2<out A, out B>(@JvmField val first: A, @JvmField val second: B) : java.io.Serializable
