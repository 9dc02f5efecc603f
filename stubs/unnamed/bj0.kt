// Stand-in for androidx.biometric Api29Impl (bj0): the framework BiometricManager and its canAuthenticate().
package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager

object bj0 {
    @JvmStatic
    fun b(context: Context?): BiometricManager? = context?.getSystemService(BiometricManager::class.java)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(manager: BiometricManager): Int = manager.canAuthenticate()
}
