// Stand-in for the measurement SDK's renamed holder of the test flag group.
package unnamed

object TestFlagsHolder {
    val supplier = FlagSupplier { TestFlags }
}
