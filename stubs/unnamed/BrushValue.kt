// Stand-in for the renamed Compose Brush: what a border or fill is painted with.
package unnamed

interface BrushValue
