// Stand-in for the Compose animation TweenSpec: [duration] and [delay] in ms, and its easing.
package unnamed

data class TweenTiming(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: (Float) -> Float)
