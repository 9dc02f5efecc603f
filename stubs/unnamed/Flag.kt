// Stand-in for the measurement SDK's renamed server flag. No flag service is here: a flag has its default value.
package unnamed

class Flag(val name: String, private val default: Any) {
    fun get(): Any = default
}
