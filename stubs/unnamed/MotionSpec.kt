// Stand-in for Compose's FiniteAnimationSpec (MotionSpec): how an animated value moves to its
// target. Nothing animates in the plain tree; values take their targets.
package unnamed

interface MotionSpec
