// Stand-in for Compose's IntrinsicSize.
package unnamed

enum class IntrinsicSize { Min, Max }
