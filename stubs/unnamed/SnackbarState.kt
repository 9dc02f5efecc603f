// The Kotlin code's name for material3's SnackbarHostState (stand-in in stubs/androidx).
package unnamed

typealias SnackbarState = androidx.compose.material3.SnackbarHostState
