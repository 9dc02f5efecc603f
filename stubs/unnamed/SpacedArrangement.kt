// Stand-in for Compose's Arrangement.spacedBy (SpacedArrangement): the gap, whether it mirrors for
// right-to-left, and how the group aligns; placement is not simulated.
package unnamed

class SpacedArrangement(val space: Float, val rtlMirror: Boolean, val alignment: Any?)
