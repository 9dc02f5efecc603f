// Stand-in for Compose's VisualTransformation (VisualTransform): how a field shows its text.
package unnamed

fun interface VisualTransform {
    fun filter(text: String): String
}
