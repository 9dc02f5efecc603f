// Stand-in for the measurement SDK's renamed upload flag group: its flag factory.
package unnamed

object UploadFlags {
    val factory = FlagFactory()
}
