// Stand-in for Ktor plugin (ve0): key and install.
package unnamed

interface ve0 {
    fun getKey(): s30

    fun install(scope: s86, configure: ob3): Any?
}
