// Stand-in for Ktor plugin config factory (lt): builds the config for a pipeline.
package unnamed

fun interface lt {
    fun invoke(scope: s86): Any?
}
