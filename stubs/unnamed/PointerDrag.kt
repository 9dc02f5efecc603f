// Stand-in for the renamed Compose FocusInteraction.Focus: the element gains focus.
package unnamed

class PointerDrag : jy3
