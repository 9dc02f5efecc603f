// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (ModelExtras in the decompiled code): the
// values handed to a factory; the owners here provide none.
package unnamed

open class ModelExtras {
    companion object {
        @JvmField
        val Empty = ModelExtras()
    }
}
