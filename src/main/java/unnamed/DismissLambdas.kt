package unnamed

/** Hides the file list's delete dialog. */
class DismissLambdas(private val showConfirm: MutableValue, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showConfirm.value = false
    }
}
