// Stands in for the ad SDK's renamed SessionStore; FileWebRoutes builds one (kind 9) and never reads it; the
// data store's session keeps its key in it, and the image loader's file load goes through open.
package unnamed

open class SessionStore(@JvmField val kind: Int, @JvmField val value: Any?) {
    @JvmField var key: Any? = null

    companion object {
        /** The image loader's file load: the mapper names the file, whose bytes are the resource. */
        @JvmStatic
        fun open(mapper: java.util.function.Function<String, java.io.File>, path: String, options: LoadOptions?): LoadResult =
            LoadResult(Resource(mapper.apply(path).readBytes()))
    }
}
