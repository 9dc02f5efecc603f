// Stand-in for Compose's WindowInsets.only (LimitedInsets): the insets kept on the sides [sides]
// names, zero on the others, for a left-to-right layout (WindowInsetsSides bits: 8 left, 2 right,
// 0x10 top, 0x20 bottom; 1 and 4 are the right-to-left forms).
package unnamed

class LimitedInsets(insets: WindowInsetsSet, val sides: Int) : WindowInsetsSet(
    if (sides and 0x8 != 0) insets.left else 0,
    if (sides and 0x10 != 0) insets.top else 0,
    if (sides and 0x2 != 0) insets.right else 0,
    if (sides and 0x20 != 0) insets.bottom else 0,
)
