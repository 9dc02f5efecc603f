// Stand-in for the Compose ripple's state layer: the interactions it shows and its alpha.
package unnamed

class GestureState {
    @JvmField var bounded: Boolean = false
    @JvmField var onInvalidate: Any? = null
    @JvmField var alpha: ep = ep(0f)
    @JvmField var interactions: Any? = null
    @JvmField var current: jy3? = null
}
