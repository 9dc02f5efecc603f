// Stand-in for the image loader's renamed extras key with its default value (an ImageLoader.kt ExtraKey).
package unnamed

class Option(@JvmField val default: Any?) : ExtraKey()
