/*
 * Opens an archive, works out its format from the leading bytes (or, failing that, from the name's
 * extension), extracts it into a destination folder, and reports the outcome as events on the
 * collector. A failure while reading the header, resolving the destination or extracting ends the
 * flow early with a StateEvent carrying the error. ZIP and TAR entries go through
 * repository.extractEntries via stream adapters. GZIP, BZIP2, XZ and LZMA go through
 * extractStream, and 7z and RAR through extractLocalFile. All of them share one ArchiveSession and
 * one ExtractionSummary, and a CompletionEvent with the summary's totals follows only an
 * extraction that returns without throwing.
 */
package unnamed

import android.net.Uri
import java.io.BufferedInputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppServiceHub.Companion.extractLocalFile
import unnamed.AppServiceHub.Companion.extractStream as extractArchiveStream
import unnamed.AppServiceHub.Companion.readHeader as peekFileHeader

/**
 * When new is non-null it names a folder to create under uri as the destination; otherwise uri
 * itself is resolved and used.
 */
suspend fun FlowCollector<Any?>.openArchive(
    repository: AppServiceHub,
    request: FileEntry,
    uri: Uri,
    new: String?,
) {
    // the archive type is detected from the file signature first, the extension
    // is only used when no signature matches
    val header = peekFileHeader(repository, request)
    if (header is FileFailure) {
        emit(StateEvent(header.error))
        return
    }
    // The casts assume readHeader yields either FileFailure or FileSuccess wrapping a ByteArray,
    // and they run outside the try below.
    val signature = (header as FileSuccess<*>).value as ByteArray
    // The first matching branch wins, so RAR5 is tested before RAR, and the structural TAR header
    // check only runs once every fixed signature has missed.
    val format = when {
        ArchiveFormat.hasSignature(signature, ArchiveFormat.ZIP_SIGNATURE) ||
            ArchiveFormat.hasSignature(signature, ArchiveFormat.ZIP_EMPTY_SIGNATURE) ||
            ArchiveFormat.hasSignature(signature, ArchiveFormat.ZIP_SPANNED_SIGNATURE) -> ArchiveFormat.ZIP
        ArchiveFormat.hasSignature(signature, ArchiveFormat.SEVEN_Z_SIGNATURE) -> ArchiveFormat.SEVEN_Z
        ArchiveFormat.hasSignature(signature, ArchiveFormat.RAR5_SIGNATURE) -> ArchiveFormat.RAR5
        ArchiveFormat.hasSignature(signature, ArchiveFormat.RAR_SIGNATURE) -> ArchiveFormat.RAR
        ArchiveFormat.hasSignature(signature, ArchiveFormat.GZIP_SIGNATURE) -> ArchiveFormat.GZIP
        ArchiveFormat.hasSignature(signature, ArchiveFormat.BZIP2_SIGNATURE) -> ArchiveFormat.BZIP2
        ArchiveFormat.hasSignature(signature, ArchiveFormat.XZ_SIGNATURE) -> ArchiveFormat.XZ
        ArchiveFormat.isTarHeader(signature) -> ArchiveFormat.TAR
        else -> when (request.name.substringAfterLast('.', "").lowercase()) {
            "lzma" -> ArchiveFormat.LZMA
            "tar" -> ArchiveFormat.TAR
            else -> ArchiveFormat.UNSUPPORTED
        }
    }
    // For example, a name like "notes" with no dot and no matching signature gives an empty
    // extension, which falls to UNSUPPORTED; the message uses the uppercased extension from
    // request.extension().
    if (format == ArchiveFormat.UNSUPPORTED) {
        emit(StateEvent(UnsupportedFormatError(request.extension().uppercase())))
        return
    }
    val source = (repository.primary as FileOperations).let { if (new != null) it.createFolder(uri, new) else it.resolveUri(uri) }
    if (source is FileFailure) {
        emit(StateEvent(source.error))
        return
    }
    val opened = (source as FileSuccess<*>).value as FileEntry
    // The session writes into the resolved or newly created folder, not beside the source file.
    val session = ArchiveSession(repository.primary as FileOperations, opened.uri)
    // The summary accumulates the entry count, total bytes and failures across the whole run, and
    // it feeds the final CompletionEvent.
    val summary = ExtractionSummary(request)
    try {
        when (format) {
            ArchiveFormat.ZIP -> {
                // Each stream branch turns an open failure into ExtractionException, so the catch
                // below reports it the same way as an extraction error.
                val streamResult = (repository.primary as FileOperations).openInput(request)
                if (streamResult is FileFailure) throw ExtractionException(streamResult.error)
                ((streamResult as FileSuccess<*>).value as InputStream).use {
                    val adapter = MultiAdapter(it)
                    repository.extractEntries(adapter, session, summary, this)
                }
            }
            ArchiveFormat.TAR -> {
                val streamResult = (repository.primary as FileOperations).openInput(request)
                if (streamResult is FileFailure) throw ExtractionException(streamResult.error)
                ((streamResult as FileSuccess<*>).value as InputStream).use {
                    // TarStreamReader is given a BufferedInputStream: an already buffered stream
                    // is passed as is; anything else is wrapped.
                    val adapter = DelegatingAdapter(
                        TarStreamReader(it as? BufferedInputStream ?: BufferedInputStream(it))
                    )
                    repository.extractEntries(adapter, session, summary, this)
                }
            }
            ArchiveFormat.GZIP -> {
                val streamResult = (repository.primary as FileOperations).openInput(request)
                if (streamResult is FileFailure) throw ExtractionException(streamResult.error)
                ((streamResult as FileSuccess<*>).value as InputStream).use {
                    extractArchiveStream(repository, this, request, ArchiveFormat.GZIP, it, session, summary)
                }
            }
            ArchiveFormat.BZIP2 -> {
                val streamResult = (repository.primary as FileOperations).openInput(request)
                if (streamResult is FileFailure) throw ExtractionException(streamResult.error)
                ((streamResult as FileSuccess<*>).value as InputStream).use {
                    extractArchiveStream(repository, this, request, ArchiveFormat.BZIP2, it, session, summary)
                }
            }
            ArchiveFormat.XZ -> {
                val streamResult = (repository.primary as FileOperations).openInput(request)
                if (streamResult is FileFailure) throw ExtractionException(streamResult.error)
                ((streamResult as FileSuccess<*>).value as InputStream).use {
                    extractArchiveStream(repository, this, request, ArchiveFormat.XZ, it, session, summary)
                }
            }
            ArchiveFormat.LZMA -> {
                val streamResult = (repository.primary as FileOperations).openInput(request)
                if (streamResult is FileFailure) throw ExtractionException(streamResult.error)
                ((streamResult as FileSuccess<*>).value as InputStream).use {
                    extractArchiveStream(repository, this, request, ArchiveFormat.LZMA, it, session, summary)
                }
            }
            ArchiveFormat.SEVEN_Z,
            ArchiveFormat.RAR,
            ArchiveFormat.RAR5 -> {
                // 7z and rar are not read from an opened stream here
                extractLocalFile(repository, this, request, format, session, summary)
            }
            else -> error("unhandled readable format $format")
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a failure;
        // this catch must stay before the Throwable one, which would otherwise swallow it.
        throw e
    } catch (to: Throwable) {
        // After an error no CompletionEvent is emitted, so collectors see either a StateEvent or a
        // completion, never both.
        emit(StateEvent(errorMessageFor(request.name, to)))
        return
    }
    // opened.name is the destination folder's name, reported alongside the totals gathered in
    // summary.
    emit(CompletionEvent(summary.count, summary.totalBytes, opened.name, summary.failed))
}
