// Stand-in for androidx.compose.material3.SnackbarResult: how a shown snackbar ended.
package androidx.compose.material3

enum class SnackbarResult { Dismissed, ActionPerformed }
