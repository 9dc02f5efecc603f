package unnamed

import com.aldemex.filemanager.R

/** The advanced section's toggle label, by whether it is shown. */
class StateLabelLambdas(private val shown: MutableValue, private val kind: Int) : Function3<Any?, UiComposer, Int, Any?> {
    override fun invoke(scope: Any?, composer: UiComposer, changed: Int): Any? =
        TextLambdas(null, if (shown.value as Boolean) R.string.net_hide_advanced else R.string.net_show_advanced).invoke(composer, changed)
}
