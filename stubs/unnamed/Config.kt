// Stand-in for the Compose node that moves presses by [offset]: [mapped] pairs each original press with the moved one.
package unnamed

class Config(@JvmField val offset: LongHolder) {
    @JvmField val mapped: MutableMap<Any?, Any?> = HashMap()
}
