// Stand-in for the ads SDK's statics: the cached hashed device id and the pattern whose first group is captured.
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicReference

object SdkStatics {
    @JvmField
    val hashedDeviceId = AtomicReference<String?>()

    @JvmField
    val captureRegex = Regex("<[^>]*>([^<]*)")
}
