// Stand-in for androidx.startup Initializer (xu3).
package unnamed

import android.content.Context

interface xu3<T> {
    fun create(context: Context): T

    fun dependencies(): List<Class<*>>
}
