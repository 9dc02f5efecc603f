// Stand-in for the Compose animation defaults: the default tween of the state-layer effect.
package unnamed

object AnimationDefaults {
    @JvmField
    val defaultSpec = TweenTiming(15, 0, { it })
}
