// Stand-in for Compose's spring() factory (AnimationSpecs.spring); bit 2 of mask leaves the
// visibility threshold at its default (none).
package unnamed

object AnimationSpecs {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) =
        SpringConfig(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
}
