// Stand-in for an obfuscated task of the Google ads mobile SDK (mq) for one map entry; its work is the SDK's own and
// is not here, so running it completes at once.
package ads_mobile_sdk

import unnamed.dq9
import unnamed.p17

class mq(val key: String, val value: dq9, completion: Any?, val request: i01, val response: p17, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}
