package unnamed

import com.aldemex.filemanager.R

/**
 * What the cleaner looks for, in the order its rows show them. CleanerCategoryRow picks each
 * row's icon and tint by ordinal: 0 video, 1 APK, 2 folder, 3 image.
 */
enum class CleanerCategory(val titleRes: Int, val descriptionRes: Int) {
    LARGE_VIDEOS(R.string.cleaner_large_videos, R.string.cleaner_large_videos_body),
    APK_FILES(R.string.cleaner_apk_files, R.string.cleaner_apk_files_body),
    EMPTY_FOLDERS(R.string.cleaner_empty_folders, R.string.cleaner_empty_folders_body),
    DUPLICATES(R.string.cleaner_duplicates, R.string.cleaner_duplicates_body),
}
