package unnamed

/** The file list's delete dialog confirm: hides it and deletes the selection. */
class ConfirmDeleteLambdas(private val kind: Int, private val viewModel: FileListViewModel, private val showConfirm: MutableValue) : () -> Unit {
    override fun invoke() {
        showConfirm.value = false
        viewModel.deleteSelected()
    }
}
