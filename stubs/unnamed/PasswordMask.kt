// Stand-in for Compose's PasswordVisualTransformation (PasswordMask): every character shows as a dot.
package unnamed

class PasswordMask : VisualTransform {
    override fun filter(text: String) = "\u2022".repeat(text.length)
}
