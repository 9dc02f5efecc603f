// Stand-in for the measurement SDK's renamed holder of the consent flag group.
package unnamed

object ConsentFlagsHolder {
    val supplier = FlagSupplier { ConsentFlags }
}
