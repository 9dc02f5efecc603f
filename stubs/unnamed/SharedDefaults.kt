// Stand-in for the lifecycle default creation extras (SharedDefaults.creationExtras): the owners
// here carry none.
package unnamed

object SharedDefaults {
    @JvmStatic
    fun creationExtras(owner: ModelStoreOwner): ModelExtras = ModelExtras.Empty
}
