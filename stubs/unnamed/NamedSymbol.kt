// Stand-in for kotlinx.coroutines' internal Symbol (NamedSymbol): a marker object known by its name.
package unnamed

class NamedSymbol(val symbol: String, @Suppress("UNUSED_PARAMETER") kind: Int) {
    override fun toString() = "<$symbol>"
}
