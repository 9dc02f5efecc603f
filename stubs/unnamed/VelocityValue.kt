// Stand-in for the renamed Compose Velocity: an x and a y velocity packed as two floats in one long.
package unnamed

class VelocityValue(@JvmField val packed: Long) {
    companion object {
        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        private fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        /** Component-wise difference of two packed velocities. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

        @JvmStatic
        internal fun packAxis(amount: Float, vertical: Boolean): Long =
            if (vertical) pack(0f, amount) else pack(amount, 0f)

        @JvmStatic
        internal fun axis(packed: Long, vertical: Boolean): Float = if (vertical) y(packed) else x(packed)
    }
}
