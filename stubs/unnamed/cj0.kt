// Stand-in for androidx.biometric Api30Impl (cj0): canAuthenticate(authenticators).
package unnamed

import android.hardware.biometrics.BiometricManager

object cj0 {
    @JvmStatic
    fun a(manager: BiometricManager, authenticators: Int): Int = manager.canAuthenticate(authenticators)
}
