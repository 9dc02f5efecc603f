// Stand-in for Compose's AnimationState (AnimationStateHolder): the animated value and its velocity.
package unnamed

class AnimationStateHolder(@JvmField var value: Float, @JvmField var velocityValue: Float) {
    fun velocity(): Any = velocityValue
}
