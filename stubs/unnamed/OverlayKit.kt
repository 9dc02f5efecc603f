// Stand-in for the overlay layout's overlay state (OverlayKit.rememberOverlay): one saved list of
// what shows above the content per key.
package unnamed

object OverlayKit {
    @JvmStatic
    fun rememberOverlay(key: Any?, composer: Composer, changed: Int): Any =
        SaveableKit.rememberSaveable(arrayOf(key), { CommonKit.mutableStateOf(emptyList<Any?>()) }, composer)!!
}
