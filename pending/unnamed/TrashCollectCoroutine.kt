/*
 * Launches a snackbar effect with the held delay, suspends on tryAwaitRelease, then launches a
 * toast effect with that outcome, both in the stored scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TrashCollectCoroutine(
	private val scope: CoroutineScope,
	private val preferences: TrashSettings,
	private val messageHolder: ActionCallbacks
) {

	suspend operator fun invoke(collector: FlowCollectorRef, delayMillis: LongHolder) {
		val delay: Long = delayMillis.value
		CoroutineLauncher.launch(this.scope, null, null, SnackbarEffect(this.preferences, delay, this.messageHolder, null, 6), 3)

		val willMoveToTrash: Boolean = collector.tryAwaitRelease()
		CoroutineLauncher.launch(this.scope, null, null, ToastEffect(this.preferences, willMoveToTrash, this.messageHolder, null, 3), 3)
	}
}
