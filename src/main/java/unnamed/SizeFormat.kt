package unnamed

/** File sizes as the screens show them: the same wording as FileFormats.formatSize. */
object SizeFormat {
    @JvmField
    val units = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmStatic
    fun format(bytes: Long): String = FileFormats.formatSize(bytes)
}
