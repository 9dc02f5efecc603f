// Stand-in for the ads SDK's renamed device check: whether this runs on an emulator, by the build's fingerprint and model.
package unnamed

import android.os.Build

object DeviceInfo {
    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("sdk")
}
