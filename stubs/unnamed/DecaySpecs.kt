// Stand-in for Compose's rememberSplineBasedDecay (DecaySpecs): the platform's fling friction.
package unnamed

object DecaySpecs {
    private val spline = DecaySpec(android.view.ViewConfiguration.getScrollFriction())

    @JvmStatic
    fun rememberSplineDecay(composer: Composer): DecaySpec = spline
}
