// Stand-in for Guava Preconditions (u2b): a = checkArgument.
package unnamed

object u2b {
    @JvmStatic
    fun a(expression: Boolean, message: Any?) = require(expression) { message.toString() }
}
