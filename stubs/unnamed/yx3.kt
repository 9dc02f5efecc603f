// Stand-in for the equality of a packed Compose value class under its renamed name yx3
// (a = equals on the packed longs).
package unnamed

object yx3 {
    @JvmStatic
    fun a(first: Long, second: Long) = first == second
}
