// Stand-in for the ads SDK's renamed provider of a handle.
package unnamed

interface HandleSource {
    fun createHandle(): Any
}
