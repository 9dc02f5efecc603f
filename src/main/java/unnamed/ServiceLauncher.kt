/*
 * Starts the Wi-Fi transfer service in the foreground with one explicit intent, named by action
 * and class, that carries the task's root uri as a string, its label, its port and its upload and
 * delete permissions.
 */
package unnamed

import android.content.Context
import android.content.Intent

/** Sends the transfer service its START intent with the extras it reads. */
object ServiceLauncher {
    @JvmStatic
    fun start(context: Context, task: TransferTask) {
        val intent = Intent("com.aldemex.filemanager.transfer.START")
            .setClassName(context, "com.aldemex.filemanager.feature.transfer.TransferService")
            .putExtra("root", task.rootUri.toString())
            .putExtra("root_label", task.rootLabel)
            .putExtra("port", task.port)
            .putExtra("allow_uploads", task.allowUploads)
            .putExtra("allow_deletes", task.allowDeletes)
        context.startForegroundService(intent)
    }
}
