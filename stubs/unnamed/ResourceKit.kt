// Stand-in for a string resource read in its own replace group (ResourceKit.groupedString).
package unnamed

object ResourceKit {
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, same: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = UiKit.stringResource(id, composer)
        composer.end(false)
        return text
    }
}
