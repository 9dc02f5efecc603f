// Stand-in for androidx.biometric BiometricManager injector (ct): holds the context.
package unnamed

import android.content.Context

class ct(@JvmField val a: Context?)
