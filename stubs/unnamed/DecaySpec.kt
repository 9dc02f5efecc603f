// Stand-in for Compose's DecayAnimationSpec (DecaySpec): the friction a fling slows with; no
// animation runs here.
package unnamed

data class DecaySpec(val friction: Float)
