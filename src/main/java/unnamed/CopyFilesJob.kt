/*
 * Packs the selected file entries into one archive file and reports progress as emitted events.
 * The selection is expanded through the factory into a flat list of entries paired with archive
 * paths. The function then emits the totals, creates the output file and writes each entry through
 * a writer whose kind picks an ArchiveWriter or a ZipOutputStream. Files that cannot be opened are
 * skipped and named in the final summary. On cancellation or any other throwable, the partly
 * written output file is deleted; cancellation is rethrown and other errors are emitted as an
 * ArchiveError.
 */
package unnamed

import android.net.Uri
import com.aldemex.filemanager.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.zip.ZipOutputStream

suspend fun FlowCollector<Any>.copyFilesJob(
    selected: ArrayList<FileEntry>,
    exporter: ArchiveWriterFactory,
    uri:Uri,
    folderName: String,
    format: ArchiveFormat2
){
    // An empty selection emits a nothing-selected error and returns before any output file is
    // created.
    if (selected.isEmpty()) {
        emit(
            ArchiveError(
                MessageError(
                    TextResource(R.string.files_nothing_selected, listOf())
                )
            )
        )
        return
    }

    val filesToCopy =
        ArrayList<StreamPair<FileEntry, String>>()
    // collectFiles appends to filesToCopy, pairing each entry with its path inside the archive,
    // starting from the entry's own name.
    selected.forEach {
        exporter.collectFiles(it, it.name, filesToCopy)
    }
    // Directories add nothing to the byte total, so a folder holding files of 100 and 50 bytes
    // gives 150.
    val totalBytes = filesToCopy.sumOf {
        if (it.first.isDirectory) 0L else it.first.size
    }

    // Totals are emitted before the output file exists, so a listener learns the counts even if
    // creating the file then fails.
    emit(
        ArchiveSuccess(
            filesToCopy.size,
            totalBytes
        )
    )
    val newFileResult = exporter.fileSource.createOutputFile(uri, folderName, format.mimeType)

    when(newFileResult){
        is FailureResult -> {
            emit(ArchiveError(newFileResult.error))
            return
        }

        is Success -> {
            // fStruct is kept for the summary URI and for deletion on failure; fOutput is handed
            // to the writer.
            val (fStruct, fOutput) = newFileResult.value

            var totalWrittenBytes = 0L
            var totalWrittenFiles = 0
            var totalCurrentFile = 0
            val failedFiles = ArrayList<String>()

            try {
                // use closes the writer when the loop ends or throws, so the writer is closed
                // before either catch block deletes the file.
                exporter.createArchiveWriter(format, fOutput)!!.use { writer ->
                    for (entry in filesToCopy) {
                        // This check runs for each entry as well as for each buffer, so
                        // cancellation is seen between small files too.
                        currentCoroutineContext().ensureActive()

                        val (fileEntry, absolutePath) = entry

                        // index takes the value before the increment, so the first event has index
                        // 0, and processedBytes counts only bytes written before this entry.
                        emit(
                            ArchiveFile(
                                path = fileEntry.name,
                                index = totalCurrentFile++,
                                total = filesToCopy.size,
                                processedBytes = totalWrittenBytes,
                                totalBytes = totalBytes
                            )
                        )

                        if (fileEntry.isDirectory) {
                            // A directory gets an entry with no data but still counts toward
                            // totalWrittenFiles.
                            writer.addDirectory(fileEntry.lastModified, absolutePath)
                            totalWrittenFiles++
                            continue
                        }

                        val inputResult = exporter.fileSource.openInputStream(
                            fileEntry
                        )

                        when (inputResult) {
                            is FailureResult -> {
                                // A file that cannot be opened gets no archive entry and is only
                                // reported by name in the summary.
                                failedFiles.add(fileEntry.name)
                                continue
                            }

                            is Success -> {
                                // The entry header is written only after the input stream has
                                // opened successfully.
                                writer.addFile(
                                    fileEntry.size,
                                    fileEntry.lastModified,
                                    absolutePath
                                )

                                (inputResult.value as InputStream).use { input ->

                                    val buffer =
                                        ByteArray(128 * 1024)
                                    var read: Int

                                    while (true) {
                                        currentCoroutineContext().ensureActive()
                                        // read returns -1 at end of stream, and a result of 0 also
                                        // ends the loop.
                                        read = input.read(buffer)
                                        if (read <= 0) {
                                            break
                                        }

                                        // Kind 0 writes through ArchiveWriter, any other kind through a ZipOutputStream
                                        when (writer.kind) {
                                            0 -> {
                                                (writer.output as ArchiveWriter)
                                                    .write(buffer, 0, read)
                                            }
                                            else -> {
                                                (writer.output as ZipOutputStream)
                                                    .write(buffer, 0, read)
                                            }
                                        }

                                        // This counts bytes read and passed to the writer, not the
                                        // compressed output size.
                                        totalWrittenBytes +=
                                            read.toLong()
                                    }
                                }

                                // Finish the current entry in the archive
                                when (writer.kind) {
                                    0 -> {
                                        (writer.output as ArchiveWriter)
                                            .finishEntry()
                                    }
                                    else -> {
                                        (writer.output as ZipOutputStream)
                                            .closeEntry()
                                    }
                                }

                                // A file is counted only once its data is fully copied and its
                                // entry finished.
                                totalWrittenFiles++
                            }
                        }

                    }
                }
            } catch (
                expected: CancellationException
            ) {
                // The partial output file is removed and the cancellation rethrown, so the
                // caller's coroutine still ends as cancelled.
                deleteEntries(exporter.fileSource, listOf(fStruct))
                    .collect(CleanupCollector.CANCELLED)
                throw expected
            }
            catch (
                unexpected: Throwable
            ) {
                // Any other failure removes the output file and ends the flow with an emitted
                // error instead of a thrown one.
                deleteEntries(exporter.fileSource, listOf(fStruct))
                    .collect(CleanupCollector.FAILED)
                emit(
                    ArchiveError(
                        errorMessageFor(
                            folderName,
                            unexpected
                        )
                    )
                )
                return
            }

            // This is reached only after the writer is closed, so the archive at archiveUri is
            // complete.
            emit(
                ArchiveSummary(
                    files = totalWrittenFiles,
                    bytes = totalWrittenBytes,
                    archiveUri =
                        fStruct.uri,
                    failedFiles = failedFiles
                )
            )
        }
    }
}
