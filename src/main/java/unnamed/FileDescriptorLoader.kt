/*
 * Turns a thumbnail request into a read-only file descriptor over a copy in the cache, optionally
 * extracts frames from it, and reports the result to the shared state. loadFromPath copies a
 * path's contents into the cache, and loadFromResource streams a raw resource into a new cache
 * file. Both then open the copy, publish a result sized by the configured width and height, record
 * the copy as the loaded file, and send any thrown error to the state's error handler.
 */
package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import java.io.File

internal class FileDescriptorLoader(
    private val context: Context,
    private val request: ThumbnailRequest,
    private val state: ThumbnailState,
    private val thumbWidth: Int,
    private val thumbHeight: Int
) {

    suspend fun loadFromPath() {
        try {
            // The cast throws unless this is a file-path request, and that exception ends in
            // onError.
            val path = (request as ThumbnailRequest.FilePathRequest).path
            val file = CacheFiles.copyToCache(context, path, CacheFiles.newName())
            val flags = ParcelFileDescriptor.MODE_READ_ONLY
            val pfd = ParcelFileDescriptor.open(file, flags)
            val frames = if (state.loadFrames) FrameExtractor.extractFrames(context, pfd) else emptyList()

            state.onLoaded(
                ThumbnailResult(
                    pfd = pfd,
                    frames = frames,
                    width = thumbWidth,
                    height = thumbHeight,
                    libass = true
                )
            )
            // This is set only after onLoaded returns, so a failure there leaves loadedFile
            // unchanged.
            state.loadedFile.value = file
        } catch (t: Throwable) {
            state.onError(t)
        }
    }

    suspend fun loadFromResource() {
        try {
            // The same cast rule applies here, but for resource requests.
            val resId = (request as ThumbnailRequest.ResourceRequest).resId
            val inputStream = context.resources.openRawResource(resId)
            val tempFile = File(context.cacheDir, CacheFiles.newName())

            // Copy the raw resource into the cache so it can be opened as a file descriptor
            inputStream.use { input -> tempFile.outputStream().use { output -> input.copyTo(output) } }

            val flags = ParcelFileDescriptor.MODE_READ_ONLY
            val pfd = ParcelFileDescriptor.open(tempFile, flags)
            val frames = if (state.loadFrames) FrameExtractor.extractFrames(context, pfd) else emptyList()

            state.onLoaded(
                ThumbnailResult(
                    pfd = pfd,
                    frames = frames,
                    width = thumbWidth,
                    height = thumbHeight,
                    libass = true
                )
            )
            state.loadedFile.value = tempFile
        } catch (t: Throwable) {
            state.onError(t)
        }
    }
}
