// Stand-in for Compose's Color constants (Colors): ARGB values; unspecified means "take the default".
package unnamed

object Colors {
    const val black = 0xFF000000L
    const val unspecified = 0x10L
}
