// Stand-in for the overlay mode an overlay state holds (OverlayMode); NONE shows no overlay.
package unnamed

enum class OverlayMode { NONE }
