// Stand-in for the measurement SDK's renamed holder of the attribution flag group.
package unnamed

object AttributionFlagsHolder {
    val supplier = FlagSupplier { AttributionFlags }
}
