// The Kotlin code's unqualified names for androidx.compose.ui.node.ModifierNodeElement (stand-in
// in stubs/androidx): ModifierNodeElement and NodeElement.
package unnamed

typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>

typealias NodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
