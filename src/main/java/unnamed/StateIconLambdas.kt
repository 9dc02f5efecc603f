/*
 * Draws an icon button labelled hide or show password, read from the remembered flag it toggles.
 */
package unnamed

import com.aldemex.filemanager.R

/** The password field's trailing button: shows or hides the password. */
class StateIconLambdas(private val visible: MutableValue, private val kind: Int) : Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, changed: Int): Any? {
        // Flipping the flag recomposes the button with the other label.
        ModifierKit.iconButton({ visible.value = !(visible.value as Boolean) }, null, false, null, null,
            TextLambdas(null, if (visible.value as Boolean) R.string.net_hide_password else R.string.net_show_password), composer, 0, 4)
        return Unit
    }
}
