package unnamed

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Deletes every entry of [files] through [repository] and emits progress events:
 *
 * Emits:
 * - [BatchStarted] with the file count and total size, before the first file.
 * - [ItemStarted] when each file begins.
 * - [IgnoredFileEvent] when each file succeeds or fails.
 * - [BatchFinished] with the success count and the collected failures, after the last file.
 */
class TransferProgressCollector(
    private val files: List<FileEntry>,
    private val repository: AppServiceHub,
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<TransferProgress>) {
        // On an empty list this emits BatchStarted(0, 0) and then BatchFinished with zero
        // successes and no failures, with no item events in between.
        collector.emit(BatchStarted(files.size, files.sumOf { it.size }))

        var succeeded = 0
        val failures = ArrayList<CopyFailure>()

        files.forEachIndexed { index, file ->
            coroutineContext.ensureActive()

            collector.emit(ItemStarted(file.name, index, files.size, 0L, 0L))

            // The resolver may map the entry to another URI; the entry is copied with it if so.
            val sourceUri = (repository.payload as UriResolver).resolve(file.uri)
            val effectiveFile = if (sourceUri != file.uri) {
                file.copy(uri = sourceUri)
            } else file

            val result = try {
                repository.dataSourceFor(effectiveFile.uri)!!.delete(effectiveFile)
                Success(Unit)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the whole batch; the Throwable catch below
                // would otherwise record it as a failed file and carry on.
                throw e
            } catch (e: Throwable) {
                // Any other error fails only this file; the loop continues with the next one.
                Failure(failureMessage(file.name, e), e)
            }

            when (result) {
                is Success -> {
                    succeeded++
                    collector.emit(IgnoredFileEvent(file, CopyStatus.SUCCEEDED))
                }
                is Failure -> {
                    failures.add(CopyFailure(file.name, result.reason))
                    collector.emit(IgnoredFileEvent(file, CopyStatus.FAILED))
                }
            }
        }

        // The second count is always 0. When the loop completes, succeeded plus failures.size
        // equals files.size.
        collector.emit(BatchFinished(succeeded, 0, failures))
    }
}
