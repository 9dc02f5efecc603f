// Stand-in for the measurement SDK's renamed holder of the redaction flag group.
package unnamed

object RedactionFlagsHolder {
    val supplier = FlagSupplier { RedactionFlags }
}
