// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (ModelFactory in the decompiled code).
package unnamed

import kotlin.reflect.KClass

fun interface ModelFactory {
    fun create(modelClass: KClass<*>, extras: ModelExtras): n49
}
