// Stand-in for Crashlytics Logger (tc6): v is the shared logger; i0 = info, m0 = warning. The same
// renamed name holds ComposeUiNode's setters for the Java UI code: i = measure policy, h = locals,
// j = compound key hash (see NodeSetters).
package unnamed

import android.util.Log

class tc6(@JvmField val kind: Int) {
    fun i0(message: String) { Log.i("FirebaseCrashlytics", message) }

    fun m0(message: String, error: Throwable?) { Log.w("FirebaseCrashlytics", message, error) }

    companion object {
        @JvmField
        val v = tc6(0)

        @JvmField
        val i = NodeSetters.setMeasurePolicy

        @JvmField
        val h = NodeSetters.setLocalMap

        @JvmField
        val j = NodeSetters.setKeyHash
    }
}
