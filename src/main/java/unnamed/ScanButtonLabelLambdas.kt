package unnamed

import com.aldemex.filemanager.R

/** The scan button's label: scan, or scan again after a scan. */
class ScanButtonLabelLambdas(private val state: CleanerUiState, private val kind: Int) : Function3<Any?, UiComposer, Int, Any?> {
    override fun invoke(scope: Any?, composer: UiComposer, changed: Int): Any? =
        TextLambdas(null, if (state.hasScanned) R.string.cleaner_scan_again else R.string.cleaner_scan).invoke(composer, changed)
}
