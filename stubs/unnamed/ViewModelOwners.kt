// Stand-in for androidx.lifecycle's LocalViewModelStoreOwner (ViewModelOwners.current).
package unnamed

object ViewModelOwners {
    @JvmField
    val localOwner = CompositionLocal { null }

    /**
     * Unlike androidx, no fallback to the view tree's owner, so null when unprovided.
     */
    @JvmStatic
    fun current(composer: Composer): ModelStoreOwner? = composer.consume(localOwner) as ModelStoreOwner?
}
