// Stand-in for the Compose coroutine that hands the latest interaction to its indication node.
package unnamed

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

class r33(private val node: w33, private val latest: Interaction?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.show(latest)
}
