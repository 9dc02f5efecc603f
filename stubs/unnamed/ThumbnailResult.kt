// Stand-in for the renamed media loader's result: the open descriptor, the extracted frames, the
// target size and whether subtitles render through libass.
package unnamed

import android.graphics.Bitmap
import android.os.ParcelFileDescriptor

class ThumbnailResult(
    val pfd: ParcelFileDescriptor,
    val frames: List<Bitmap>,
    val width: Int,
    val height: Int,
    val libass: Boolean,
)
