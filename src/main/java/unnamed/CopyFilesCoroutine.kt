/*
 * Copies or moves a batch of entries into the folder at sourceUri and reports each step as an
 * event emitted to the collector. It first emits BatchStarted with the entry count and summed
 * size. It then checks that no directory goes into itself or a subfolder, that a copy fits the
 * space reported for the folder, and that the folder can be listed; a failed check emits one
 * failure summary and ends the run. Entries then pass one at a time through the conflict policy
 * and repositoryRef.transfer, sharing a set of taken names and running byte counters. Only a run
 * that gets through every entry emits a TransferSummary.
 */
package unnamed

import android.net.Uri
import com.aldemex.filemanager.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class CopyFilesCoroutine(
    private val repositoryRef: AppServiceHub,
    private val sourceUri: Uri,
    private val isMove: Boolean,
    private val sources: List<FileEntry>,
    private val policy: ConflictPolicy,
) {

    suspend operator fun FlowCollector<Any>.invoke() {
        val src = repositoryRef.dataSourceFor(sourceUri)!!
        val errorRes = if (isMove) R.string.error_move_into_itself else R.string.error_copy_into_itself

        var totalBytes = 0L
        for (fileEntry in sources) {
            totalBytes += fileEntry.size
        }
        emit(BatchStarted(sources.size, totalBytes))

        // A directory must not be copied or moved into itself or one of its subfolders
        val conflict = sources.firstOrNull { entry ->
            if (!entry.isDirectory) return@firstOrNull false
            val entryUri = entry.uri
            if (sourceUri.scheme != entryUri.scheme || sourceUri.authority != entryUri.authority) return@firstOrNull false
            // Both paths get forward slashes and lose trailing slashes, so target "/a/b/" becomes
            // "/a/b" and matches entry "/a" through the "/a/" prefix, while entry "/ab" does not
            // match.
            val targetNorm = sourceUri.path?.replace('\\', '/')?.trimEnd('/') ?: return@firstOrNull false
            val entryNorm = entryUri.path?.replace('\\', '/')?.trimEnd('/') ?: return@firstOrNull false
            targetNorm == entryNorm || targetNorm.startsWith("$entryNorm/")
        }
        if (conflict != null) {
            emit(
                repositoryRef.failureSummary(
                    conflict.name,
                    ErrorMessage2(ResourceString(errorRes, listOf<Any>())),
                )
            )
            return
        }

        if (!isMove) {
            // Free space is only checked for copies, and a failing query counts as unknown rather
            // than blocking the batch.
            val freeBytes = runCatching { src.availableBytes(sourceUri) }.getOrNull()
            if (freeBytes != null && totalBytes > freeBytes) {
                emit(
                    repositoryRef.failureSummary(
                        sourceUri.lastPathSegment ?: sourceUri.toString(),
                        SizeMessage(totalBytes),
                    )
                )
                return
            }
        }

        val namesResult = runCatching {
            src.listFiles(sourceUri).map { it.name }.toMutableSet()
        }
        val listError = namesResult.exceptionOrNull()
        if (listError != null) {
            emit(
                repositoryRef.failureSummary(
                    sourceUri.lastPathSegment ?: sourceUri.toString(),
                    errorMessageFor(sourceUri.toString(), listError),
                )
            )
            return
        }
        // This set is changed later in the loop, so an entry named like an earlier one in the same
        // batch is treated as a conflict too.
        val existingNames = namesResult.getOrThrow()

        var succeeded = 0
        var skipped = 0
        var bytesDone = 0L
        var lastReportedBytes = 0L
        val errors = ArrayList<FailedEntry>()
        sources.forEachIndexed { index, entry ->
            coroutineContext.ensureActive()
            var name = entry.name
            if (existingNames.contains(name)) {
                if (policy == ConflictPolicy.SKIP) {
                    skipped++
                    emit(IgnoredFileEvent(entry, CopyStatus.SKIPPED))
                    return@forEachIndexed
                }
                if (policy == ConflictPolicy.FAIL) {
                    errors.add(FailedEntry(name, TargetExistsError(name)))
                    emit(IgnoredFileEvent(entry, CopyStatus.FAILED))
                    return@forEachIndexed
                }
                // Any policy other than SKIP, FAIL or OVERWRITE picks a free name against the
                // current set, while OVERWRITE keeps the clashing name.
                if (policy != ConflictPolicy.OVERWRITE) {
                    name = NameGenerator.uniqueName(name, existingNames)
                }
            }

            // Progress events use the entry's own name even when it is stored under a generated
            // one.
            emit(ItemStarted(entry.name, index, sources.size, bytesDone, totalBytes))

            val overwrite = policy == ConflictPolicy.OVERWRITE
            val outcome = try {
                // Adds each copied chunk to the running total and reports the new progress
                val onProgress: suspend (Long) -> Unit = { chunk ->
                    bytesDone += chunk
                    if (bytesDone != lastReportedBytes) {
                        lastReportedBytes = bytesDone
                        emit(ItemStarted(entry.name, index, sources.size, bytesDone, totalBytes))
                    }
                }
                repositoryRef.transfer(entry, sourceUri, name, isMove, overwrite, onProgress)
                OperationSuccess(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                OperationFailure(errorMessageFor(entry.name, t), t)
            }

            when (outcome) {
                is OperationSuccess -> {
                    succeeded++
                    existingNames.add(name)
                    emit(IgnoredFileEvent(entry, CopyStatus.SUCCEEDED))
                }
                is OperationFailure -> {
                    // Failures are listed under the entry's own name, not the generated one.
                    errors.add(FailedEntry(entry.name, outcome.error))
                    emit(IgnoredFileEvent(entry, CopyStatus.FAILED))
                }
            }
        }

        // Skipped entries are counted apart from failures, and FAIL-policy conflicts appear in the
        // error list.
        emit(TransferSummary(succeeded, skipped, errors))
    }
}
