// Stand-in for the renamed kotlinx.coroutines.Dispatchers object (the decompiled code only touches INSTANCE).
package unnamed

object DispatcherInit
