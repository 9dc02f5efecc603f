// Stand-in for the measurement SDK's renamed holder of the upload flag group.
package unnamed

object UploadFlagsHolder {
    val supplier = FlagSupplier { UploadFlags }
}
