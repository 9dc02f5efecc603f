// Stand-in for the image-loading library's Image (ImageSource): a decoded image of some size.
package unnamed

interface ImageSource {
    val width: Int
    val height: Int
}
