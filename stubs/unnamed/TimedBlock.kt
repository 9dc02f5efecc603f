// Stand-in for the ads SDK's renamed block that runs under a time limit.
package unnamed

fun interface TimedBlock {
    suspend fun run(): Any?
}
