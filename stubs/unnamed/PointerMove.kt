// Stand-in for the renamed Compose PressInteraction.Press: a press at [position] (a packed offset).
package unnamed

class PointerMove(@JvmField val position: LongHolder) : PointerEndEvent
