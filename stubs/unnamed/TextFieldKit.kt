// Stand-in for material3 OutlinedTextField (TextFieldKit): a field node holding the value, labelled
// by its label content and shown through its visual transformation; typing hands the new text to
// onValueChange.
package unnamed

object TextFieldKit {
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: UiModifier?, readOnly: Boolean, textStyle: Any?,
        label: Function2<Composer, Int, Any?>?, trailingIcon: Function2<Composer, Int, Any?>?, supportingText: Function2<Composer, Int, Any?>?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactions: Any?, shape: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        composer.startReplaceGroup(-1921165076)
        LayoutKit.emit(composer, "textField", {
            it.value = (visualTransformation as? VisualTransform)?.filter(value) ?: value
            it.onValueChange = { text -> onValueChange(text as String) }
        }) {
            label?.invoke(composer, 0)
        }
        supportingText?.invoke(composer, 0)
        composer.end(false)
    }
}
