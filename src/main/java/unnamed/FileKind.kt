package unnamed

/** The kinds of file the screens tint and badge (SharedDefaults.categoryTint/categoryBackground). */
enum class FileKind { FOLDER, IMAGE, VIDEO, AUDIO, DOCUMENT, ARCHIVE, APK, OTHER }
