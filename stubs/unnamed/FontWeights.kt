// Stand-in for Compose's FontWeight constants (FontWeights).
package unnamed

object FontWeights {
    const val bold = 700
}
