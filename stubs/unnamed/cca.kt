// Stand-in for androidx.tracing Trace (cca): C = isEnabled, g = beginSection.
package unnamed

import android.os.Trace

object cca {
    @JvmStatic
    fun C(): Boolean = Trace.isEnabled()

    @JvmStatic
    fun g(sectionName: String) = Trace.beginSection(sectionName)
}
