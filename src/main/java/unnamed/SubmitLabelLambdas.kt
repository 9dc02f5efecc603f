package unnamed

import com.aldemex.filemanager.R

/** The save button's label while saving and not. */
class SubmitLabelLambdas(private val saving: Boolean, private val form: ServerForm) : Function3<Any?, UiComposer, Int, Any?> {
    override fun invoke(scope: Any?, composer: UiComposer, changed: Int): Any? =
        TextLambdas(null, if (saving) R.string.net_saving else R.string.net_save).invoke(composer, changed)
}
