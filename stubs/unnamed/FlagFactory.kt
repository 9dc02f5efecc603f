// Stand-in for the measurement SDK's renamed flag factory: a flag by name with its default.
package unnamed

class FlagFactory {
    fun stringFlag(index: Int, name: String, default: String): Flag = Flag(name, default)

    fun longFlag(name: String, index: Int, default: Long): Flag = Flag(name, default)

    fun booleanFlag(index: Int, name: String, default: Boolean): Flag = Flag(name, default)
}
