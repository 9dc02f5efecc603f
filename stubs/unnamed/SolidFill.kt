// Stand-in for Compose's SolidColor brush (SolidFill): one ARGB colour a vector path is filled with.
package unnamed

data class SolidFill(val color: Long)
