// Stand-in for Compose's AnimationSpec (AnimSpec): a spring's damping ratio and stiffness; no
// animation runs here.
package unnamed

data class AnimSpec(val dampingRatio: Float, val stiffness: Float)
