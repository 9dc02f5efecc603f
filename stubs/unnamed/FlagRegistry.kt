// Stand-in for the measurement SDK's renamed flag registry.
package unnamed

object FlagRegistry {
    val flags = FlagFactory()
}
