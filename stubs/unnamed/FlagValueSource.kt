// Stand-in for the measurement SDK's renamed flag accessor: the current value of one flag.
package unnamed

interface FlagValueSource {
    fun flagValue(): Any?
}
