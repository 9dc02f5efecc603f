package unnamed

/** A view model's action as a callback, chosen by [kind]. 26: the cleaner closes its open category. */
class ViewModelActions(private val viewModel: AppViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        26 -> (viewModel as CleanerViewModel).closeCategory()
        else -> throw IllegalStateException("ViewModelActions kind $kind")
    }
}
