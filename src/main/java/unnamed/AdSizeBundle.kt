/*
 * Ad size with width and height and a fluid-height flag, under JSON keys.
 */
package unnamed

data class AdSizeBundle(
    @JsonKey("width") val width: Int,
    @JsonKey("height") val height: Int,
    @JsonKey("is_fluid_height") val isFluid: Boolean
)
