// Stand-in for the renamed Compose PressInteraction.Cancel: the press [start] is cancelled.
package unnamed

class PointerOutDelta(@JvmField val start: PointerMove) : PointerEndEvent
