// Stand-in for the renamed Compose MutableState<Boolean> (ui6).
package unnamed

typealias ui6 = androidx.compose.runtime.MutableState<Any?>
