// The Java code's name for Composer.Empty (ComposerDefaults.Empty).
package unnamed

object EmptyMarkers {
    @JvmField
    val EMPTY = ComposerDefaults.Empty
}
