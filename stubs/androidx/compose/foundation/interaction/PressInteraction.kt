// Stand-in for androidx.compose.foundation.interaction.PressInteraction: a press and how it ended.
package androidx.compose.foundation.interaction

interface PressInteraction : Interaction {
    class Press : PressInteraction

    class Release(val press: Press) : PressInteraction

    class Cancel(val press: Press) : PressInteraction
}
