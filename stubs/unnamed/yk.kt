// Stand-in for an obfuscated task of the Google ads mobile SDK (yk) for one map entry; its work is the SDK's own and
// is not here, so running it completes at once.
package unnamed

class yk(val key: String, val value: dq9, completion: Any?, val session: ads_mobile_sdk.ec3, val request: ads_mobile_sdk.i2, val response: p17) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}
