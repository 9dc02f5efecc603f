package unnamed

/** How an APK file's package stands against the installed one (BackgroundTask kind 1 sets it on ApkFileInfo). */
enum class InstallState {
    UNKNOWN,
    NOT_INSTALLED,
    SAME_VERSION_INSTALLED,
    NEWER_THAN_INSTALLED,
    OLDER_THAN_INSTALLED,
}
