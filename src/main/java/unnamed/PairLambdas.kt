package unnamed

/** Kind 21: the delete dialog's confirm (hides it and deletes the selection). Kind 1: picks a protocol. */
@Suppress("UNCHECKED_CAST")
class PairLambdas(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            (first as (Any?) -> Unit)(second)
        } else {
            (second as MutableValue).value = false
            (first as CleanerViewModel).deleteSelected()
        }
    }
}
