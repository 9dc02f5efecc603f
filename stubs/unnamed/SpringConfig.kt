// Stand-in for Compose's SpringSpec (SpringConfig): a spring's damping ratio and stiffness.
package unnamed

data class SpringConfig(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?) : MotionSpec
