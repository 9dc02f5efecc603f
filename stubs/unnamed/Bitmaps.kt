// Stand-in for the image loader's renamed bitmap helpers: the configs transformations can draw into.
package unnamed

import android.graphics.Bitmap

object Bitmaps {
    @JvmField val VALID_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
