// Stand-in for the image loader's renamed bitmap transformation.
package unnamed

interface Transformation {
    fun transform(input: android.graphics.Bitmap): android.graphics.Bitmap
}
