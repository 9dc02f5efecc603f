// Stand-in for the overlay layout's composition locals (HostLocals): the overlay host and the
// overlay provided to a subtree, none by default.
package unnamed

object HostLocals {
    @JvmField
    val hostLocal = CompositionLocal { null }

    @JvmField
    val overlayLocal = CompositionLocal { null }
}
