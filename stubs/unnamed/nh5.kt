// Stand-in for the renamed Compose MutableState (nh5 in the decompiled Java code, MutableValue in
// the Kotlin code).
package unnamed

typealias MutableValue = nh5

interface nh5 : androidx.compose.runtime.MutableState<Any?>, ky7
