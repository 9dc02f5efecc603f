package unnamed

import android.content.Context
import android.net.Uri
import android.os.StatFs
import android.os.storage.StorageManager
import java.io.File

/** The mounted storage volumes the platform's StorageManager lists, with their sizes. */
object StorageVolumes {
    @JvmStatic
    fun list(context: Context): List<StorageVolumeInfo> {
        val manager = context.getSystemService(StorageManager::class.java) ?: return emptyList()
        return manager.storageVolumes.mapNotNull { volume ->
            val directory: File = volume.directory ?: return@mapNotNull null
            val stats = runCatching { StatFs(directory.path) }.getOrNull()
            StorageVolumeInfo(
                volume.uuid ?: "primary", volume.getDescription(context), Uri.fromFile(directory),
                stats?.totalBytes ?: directory.totalSpace, stats?.availableBytes ?: directory.usableSpace,
                volume.isRemovable, volume.isPrimary,
            )
        }
    }
}
