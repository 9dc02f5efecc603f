// Stand-in for the image-loading library's bitmap-backed Image (BitmapImage).
package unnamed

import android.graphics.Bitmap

class BitmapImage(val bitmap: Bitmap) : ImageSource {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}
