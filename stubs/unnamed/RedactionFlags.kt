// Stand-in for the measurement SDK's renamed redaction flag group: its flag factory.
package unnamed

object RedactionFlags {
    val factory = FlagFactory()
}
