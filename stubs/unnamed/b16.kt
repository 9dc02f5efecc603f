// Stand-in for androidx.biometric PackageUtils (b16): whether the device has a fingerprint sensor.
package unnamed

import android.content.pm.PackageManager

object b16 {
    @JvmStatic
    fun a(packageManager: PackageManager): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}
