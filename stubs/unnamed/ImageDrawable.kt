// Stand-in for the image-loading library's Image-to-Drawable wrapper (ImageDrawable): a drawable
// the image's size; drawing is left to the platform's own image types, so this one draws nothing.
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ImageDrawable(val image: ImageSource, @Suppress("UNUSED_PARAMETER") kind: Int) : Drawable() {
    override fun getIntrinsicWidth() = image.width
    override fun getIntrinsicHeight() = image.height
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
