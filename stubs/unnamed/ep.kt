// Stand-in for the Compose Animatable (ep): a value that snaps, or animates with a spec, to a target.
package unnamed

class ep(initial: Any?) {
    @JvmField val animation = Track(initial)

    val value: Any? get() = animation.target.getValue()

    suspend fun snapTo(target: Any?) = animation.target.setValue(target)

    /** Nothing is drawn, so the animation lands on its target at once. */
    suspend fun animateTo(target: Any?, spec: Any?) = animation.target.setValue(target)

    class Track(initial: Any?) {
        @JvmField val target = Cell(initial)
    }

    class Cell(private var current: Any?) {
        fun getValue(): Any? = current

        fun setValue(value: Any?) {
            current = value
        }
    }
}
