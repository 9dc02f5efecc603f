// Stand-in for the ads SDK's coroutine lambda that runs a TimedBlock inside withTimeout.
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import unnamed.TimedBlock

class TimedBlockCall(private val kind: Int, private val block: TimedBlock, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block.run()
}
