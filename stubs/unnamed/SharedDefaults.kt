// Stand-in for the lifecycle default creation extras (SharedDefaults.creationExtras): the owners
// here carry none.
package unnamed

object SharedDefaults {
    /** The app's tint for a kind of file (ARGB). */
    @JvmStatic
    fun categoryTint(kind: FileKind, composer: Composer): Long = when (kind) {
        FileKind.FOLDER -> 0xFFF9A825L
        FileKind.IMAGE -> 0xFF2E7D32L
        FileKind.VIDEO -> 0xFFC62828L
        FileKind.AUDIO -> 0xFF6A1B9AL
        FileKind.DOCUMENT -> 0xFF1565C0L
        FileKind.ARCHIVE -> 0xFF5D4037L
        FileKind.APK -> 0xFF00897BL
        FileKind.OTHER -> 0xFF546E7AL
    }

    /** The tint at one eighth opacity, behind a kind's icon. */
    @JvmStatic
    fun categoryBackground(kind: FileKind, composer: Composer): Long = (categoryTint(kind, composer) and 0xFFFFFFL) or 0x20000000L

    @JvmStatic
    fun creationExtras(owner: ModelStoreOwner): ModelExtras = ModelExtras.Empty
}
