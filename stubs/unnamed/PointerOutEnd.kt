// Stand-in for the renamed Compose PressInteraction.Release: the press [start] is released.
package unnamed

class PointerOutEnd(@JvmField val start: PointerMove) : PointerEndEvent
