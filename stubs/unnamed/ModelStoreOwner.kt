// Stand-in for androidx.lifecycle.ViewModelStoreOwner: what holds a ModelStore (the activity).
package unnamed

interface ModelStoreOwner {
    val viewModelStore: ModelStore
}
