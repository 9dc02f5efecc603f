// Stand-in for the renamed Compose Offset value class: two floats packed in a long (x high, y low).
package unnamed

class LongHolder(@JvmField val packed: Long) {
    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits((packed and 0xffffffffL).toInt())

    override fun equals(other: Any?): Boolean = other is LongHolder && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        fun of(x: Float, y: Float): LongHolder =
            LongHolder((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

        /** Offset plus: [offset] added to [position]. */
        @JvmStatic
        fun shift(position: LongHolder, offset: LongHolder): LongHolder = of(position.x + offset.x, position.y + offset.y)
    }
}
