// Stand-in for the renamed Compose PressInteraction: a press and how it ends.
package unnamed

interface PointerEndEvent : jy3
