// Stand-in for androidx.compose.foundation.interaction.Interaction: one user interaction event.
package androidx.compose.foundation.interaction

interface Interaction
