// Stand-in for kotlinx's internal NULL symbol (pa4.t): "no value yet" for distinctUntilChanged.
package unnamed

object pa4 {
    @JvmField
    val t: Any = Any()
}
