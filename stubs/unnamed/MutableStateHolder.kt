// Stand-in for kotlinx's StateFlowImpl under a second name the decompiled code gives it (MutableStateHolder).
package unnamed

open class MutableStateHolder<T>(initial: T) : MutableStateFlow<T>(initial)
