// Stand-in for the renamed media loader's frame extractor; hands on to MediaMetadataRetriever.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor

object FrameExtractor {
    /** The frame at the start of the video, or none when it has no frame to give. */
    @JvmStatic
    fun extractFrames(context: Context, pfd: ParcelFileDescriptor): List<Bitmap> {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(pfd.fileDescriptor)
            return listOfNotNull(retriever.getFrameAtTime(0))
        } finally {
            retriever.release()
        }
    }
}
