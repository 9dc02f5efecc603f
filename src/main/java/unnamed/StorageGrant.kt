package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import androidx.activity.ComponentActivity
import com.aldemex.filemanager.R
import kotlinx.coroutines.flow.update
import java.io.File

/** The request code of the folder-tree picker that grants a removable volume. */
const val REQUEST_TREE_GRANT = 25

/**
 * The picker that grants the volume holding [uri]: the volume's own tree intent where the system
 * has one, else the tree picker opened at the volume ("/storage/ABCD-1234/Music" opens at
 * "ABCD-1234:"). Both ask for a persistable read and write grant. Null when [uri] has no path.
 */
fun treeIntent(context: Context, uri: Uri): Intent? {
    val path = uri.path ?: return null
    if (Build.VERSION.SDK_INT >= 29) {
        runCatching { context.getSystemService(StorageManager::class.java)?.getStorageVolume(File(path))?.createOpenDocumentTreeIntent() }
            .getOrNull()?.let { return it.addFlags(67) }
    }
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(67)
    val volume = path.substringAfter("/storage/").substringBefore('/')
    if (volume.isNotEmpty()) {
        runCatching { DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "$volume:") }
            .getOrNull()?.let { intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, it) }
    }
    return intent
}

/** Opens the tree picker for the grant the browser asks for; with no picker to open it says the drive is unavailable. */
fun requestTreeGrant(activity: Activity, viewModel: FileOperationViewModel, request: PermissionRequest) {
    val intent = treeIntent(activity, request.uri)
    if (intent == null) {
        viewModel.clearPending()
        viewModel.uiState.update { it.copy(message = ErrorMessage2(R.string.access_drive_unavailable)) }
    } else {
        activity.startActivityForResult(intent, REQUEST_TREE_GRANT)
    }
}

/**
 * The tree picker's answer: the pending request is dropped, and a returned tree is kept as a
 * persistable grant; then a paste waiting for it runs, and other operations reload the folder. A
 * grant the system refuses is reported.
 */
fun onTreeGranted(activity: ComponentActivity, result: Intent?) {
    val viewModel = activity.viewModelStore["androidx.lifecycle.ViewModelProvider.DefaultKey:" + FileOperationViewModel::class.qualifiedName]
        as FileOperationViewModel? ?: return
    val data = result?.data
    val pending = viewModel.uiState.value.pendingOperation
    viewModel.uiState.update { it.copy(pendingOperation = null) }
    if (data == null || pending == null) return
    val taken = runCatching { viewModel.contextHolder.context.contentResolver.takePersistableUriPermission(data, 3) }.isSuccess
    when {
        !taken -> viewModel.uiState.update { it.copy(message = ErrorMessage2(R.string.error_permission_denied)) }
        pending.kind == ClipboardMode.PASTE -> FileOperationViewModel.pasteClipboard(viewModel)
        else -> viewModel.reload()
    }
}
