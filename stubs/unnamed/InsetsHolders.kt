// Stand-in for Compose's WindowInsetsHolder.current (InsetsHolders): one holder for the app.
package unnamed

object InsetsHolders {
    private val holder = InsetsHolder()

    @JvmStatic
    fun current(composer: Composer): InsetsHolder = holder
}
