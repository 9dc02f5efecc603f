// Stand-in for Compose's MeasurePolicy: here only the kind of layout (row, column, box) it places.
package unnamed

class MeasurePolicy(val kind: String)
