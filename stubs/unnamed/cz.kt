// Stand-in for Ktor pipeline phases (cz).
package unnamed

object cz {
    @JvmField
    val e = Any()
}
