// Stand-in for the image loader's renamed bitmap options: config, RGB565 and hardware allowance.
package unnamed

import android.graphics.Bitmap

object Options2 {
    @JvmField val BITMAP_CONFIG = Option(Bitmap.Config.ARGB_8888)
    @JvmField val ALLOW_RGB565 = Option(false)
    @JvmField val ALLOW_HARDWARE = Option(true)
}
