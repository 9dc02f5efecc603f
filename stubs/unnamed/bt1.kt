// Stand-in for Ktor PluginBuilder (bt1): the hook lists and the pipeline parts they go to.
package unnamed

class bt1(@JvmField val scope: s86, @JvmField val config: Any?, @JvmField val key: s30) {
    @JvmField val b = ArrayList<oy3>()
    @JvmField val c = ArrayList<oy3>()
    @JvmField val d = ArrayList<oy3>()
    @JvmField val e = ArrayList<oy3>()
    @JvmField val f = ArrayList<xl3>()
    private val pipeline = Pipeline()

    fun b(): Pipeline = pipeline

    /** The pipeline part hooks run with: its request and response parts and its interceptors. */
    class Pipeline {
        @JvmField val c = Any()
        @JvmField val d = Any()
        val interceptors = ArrayList<Pair<Any, ax0>>()

        fun intercept(phase: Any, interceptor: ax0) { interceptors.add(phase to interceptor) }
    }
}
