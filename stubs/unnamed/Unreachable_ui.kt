// Part of the renamed intrinsics facade Unreachable: fail() marks code after a call that never
// returns, as Kotlin does after such a call.
@file:JvmMultifileClass
@file:JvmName("Unreachable")

package unnamed

@JvmName("fail")
fun unreachable_failAfterNothing(): Nothing = throw IllegalStateException("A call that never returns returned")
