// Stand-in for Compose's WindowInsetsHolder (InsetsHolder): the system bars' and the display
// cutout's insets; zero, since nothing is laid out.
package unnamed

class InsetsHolder {
    val barInsets = WindowInsetsSet(0, 0, 0, 0)
    val displayInsets = WindowInsetsSet(0, 0, 0, 0)
}
