// Stand-in for the ads SDK's renamed enum-by-number lookup that FlagProvider implements.
package unnamed

interface IndexedFlagSource {
    fun consentValue(number: Int): Any
}
