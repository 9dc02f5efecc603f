// Stand-in for androidx.biometric KeyguardUtils (md4): the KeyguardManager and whether the device is secure.
package unnamed

import android.app.KeyguardManager
import android.content.Context

object md4 {
    @JvmStatic
    fun a(context: Context?): KeyguardManager? = context?.getSystemService(KeyguardManager::class.java)

    @JvmStatic
    fun b(manager: KeyguardManager): Boolean = manager.isDeviceSecure
}
