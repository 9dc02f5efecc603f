// Stand-in for androidx.compose.foundation.interaction.FocusInteraction: focus gained and lost.
package androidx.compose.foundation.interaction

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus(val focus: Focus) : FocusInteraction
}
