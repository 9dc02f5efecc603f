// Stand-in for androidx.biometric AuthenticatorUtils (xd0): Q = supported combination, N = device credential allowed.
package unnamed

import android.os.Build

object xd0 {
    private const val BIOMETRIC_STRONG = 0x000F
    private const val BIOMETRIC_WEAK = 0x00FF
    private const val DEVICE_CREDENTIAL = 0x8000

    /** A supported combination: strong or weak biometrics, each optionally with the device credential. */
    @JvmStatic
    fun Q(authenticators: Int): Boolean = when (authenticators) {
        BIOMETRIC_STRONG, BIOMETRIC_WEAK, BIOMETRIC_STRONG or DEVICE_CREDENTIAL, BIOMETRIC_WEAK or DEVICE_CREDENTIAL -> true
        DEVICE_CREDENTIAL -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        else -> authenticators == 0
    }

    @JvmStatic
    fun N(authenticators: Int): Boolean = authenticators and DEVICE_CREDENTIAL != 0
}
