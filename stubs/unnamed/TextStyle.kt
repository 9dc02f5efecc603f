// Stand-in for Compose's TextStyle: the size and weight a text style names (nothing is drawn).
package unnamed

class TextStyle(@JvmField val fontSize: Float, @JvmField val fontWeight: Int)
