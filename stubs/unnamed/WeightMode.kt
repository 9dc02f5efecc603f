// Stand-in for the renamed Compose layout type a weight element carries; compared by value.
package unnamed

data class WeightMode(@JvmField val value: Float)
