// Stand-in for the renamed Compose Shape: the outline a border or background follows.
package unnamed

interface ShapeValue
