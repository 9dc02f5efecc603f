// Stand-in for Compose's vector path defaults (PathDefaults): the default fill type, non-zero (0).
package unnamed

object PathDefaults {
    const val fillType = 0
}
