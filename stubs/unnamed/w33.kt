// Stand-in for the Compose node that shows the latest ongoing interaction (an indication).
package unnamed

import androidx.compose.foundation.interaction.Interaction

fun interface w33 {
    suspend fun show(latest: Interaction?)
}
