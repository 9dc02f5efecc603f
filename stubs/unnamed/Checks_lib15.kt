// Stand-in for the renamed precondition helpers facade Checks (media3 Assertions): the library part.
@file:JvmMultifileClass
@file:JvmName("Checks")

package unnamed

@JvmName("checkArgument")
fun checks_checkArgument(condition: Boolean) {
    if (!condition) throw IllegalArgumentException()
}
