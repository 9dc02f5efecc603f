// Stand-in for the image-loading library's drawable-backed Image (DrawableImage).
package unnamed

import android.graphics.drawable.Drawable

class DrawableImage(val drawable: Drawable) : ImageSource {
    override val width: Int get() = drawable.intrinsicWidth
    override val height: Int get() = drawable.intrinsicHeight
}
