// Stand-in for kotlin.Result's internal Failure holder (renamed Failure2): the caught exception of a runCatching.
package unnamed

class Failure2(@JvmField val exception: Throwable) : java.io.Serializable
