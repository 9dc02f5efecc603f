// Stand-in for Compose's WindowInsets.union (UnionInsets): the larger of two insets on each side.
package unnamed

class UnionInsets(first: WindowInsetsSet, second: WindowInsetsSet) : WindowInsetsSet(
    maxOf(first.left, second.left), maxOf(first.top, second.top), maxOf(first.right, second.right), maxOf(first.bottom, second.bottom),
)
