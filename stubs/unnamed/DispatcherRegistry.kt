// Stand-in for the kotlinx Dispatchers object under the name the decompiled code gives it; the code only
// reads its INSTANCE.
package unnamed

object DispatcherRegistry
