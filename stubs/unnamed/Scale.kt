// Stand-in for the image loader's renamed scale.
package unnamed

enum class Scale { FILL, FIT }
