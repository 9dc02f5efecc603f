// Stand-in for Compose's AnimationScope (FlingAnimation): one frame's value and velocity, and a way
// to stop the animation.
package unnamed

class FlingAnimation(@JvmField val value: Float, @JvmField val velocity: Float) {
    var running = true
        private set

    fun cancelAnimation() {
        running = false
    }
}
