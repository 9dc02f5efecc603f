// Stand-in for the image loader's renamed cache key.
package unnamed

data class Key2(@JvmField val key: String)
