// Stand-in for the image loader's renamed transformations option (a list, empty by default).
package unnamed

object Transformations {
    @JvmField val KEY = Option(emptyList<Transformation>())
}
