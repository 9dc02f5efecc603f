package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import com.aldemex.filemanager.R
import kotlinx.coroutines.launch
import java.util.Locale

/** What another app asked the browser for: files to pick, or a place to save a new one. */
sealed interface IntentRequest

data class PickRequest(@JvmField val mimeType: String, @JvmField val allowMultiple: Boolean) : IntentRequest

data class SaveRequest(@JvmField val mimeType: String, @JvmField val fileName: String) : IntentRequest

sealed interface ImportSource

/** Content another app shared, imported into the folder the browser shows. */
data class UriListSource(@JvmField val uris: List<Uri>) : ImportSource

class ImportRequest(@JvmField val source: ImportSource, @JvmField val onDone: () -> Unit)

/** The request an intent that started the app carries: a pick, a save or shared content to import; null for a plain start. */
fun intentRequest(intent: Intent?): Any? = when (intent?.action) {
    Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK ->
        PickRequest(intent.type ?: "*/*", intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
    Intent.ACTION_CREATE_DOCUMENT ->
        SaveRequest(intent.type ?: "application/octet-stream", intent.getStringExtra(Intent.EXTRA_TITLE) ?: "untitled")
    Intent.ACTION_SEND -> intent.stream()?.let { ImportRequest(UriListSource(listOf(it))) {} }
    Intent.ACTION_SEND_MULTIPLE -> intent.streams()?.let { ImportRequest(UriListSource(it)) {} }
    else -> null
}

private fun Intent.stream(): Uri? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) else @Suppress("DEPRECATION") getParcelableExtra(Intent.EXTRA_STREAM)

private fun Intent.streams(): List<Uri>? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java) else @Suppress("DEPRECATION") getParcelableArrayListExtra(Intent.EXTRA_STREAM)

/**
 * Hands the chosen URIs back to the app that asked, readable by it, and finishes: one URI as the
 * data, several as clip data in order; none returns RESULT_CANCELED.
 */
fun deliverPicked(activity: Activity, list: List<Uri>) {
    if (list.isEmpty()) {
        activity.setResult(Activity.RESULT_CANCELED)
    } else {
        val intent = Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (list.size == 1) {
            intent.data = list.first()
        } else {
            val data = ClipData(ClipDescription(null, arrayOf("*/*")), ClipData.Item(list.first()))
            for (uri in list.drop(1)) data.addItem(ClipData.Item(uri))
            intent.clipData = data
        }
        activity.setResult(Activity.RESULT_OK, intent)
    }
    activity.finish()
}

/** True when [entry]'s type, declared or known from its extension, fits [requested]: any type, a family of types, or that type. */
private fun matches(entry: FileEntry, requested: String): Boolean {
    if (requested == "*/*" || requested.isEmpty()) return true
    val type = entry.mimeType ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(entry.extension().lowercase(Locale.ROOT)) ?: return false
    return if (requested.endsWith("/*")) type.startsWith(requested.substringBefore("*")) else type.equals(requested, ignoreCase = true)
}

/** The display name of a shared URI: the path's last part for files, else the provider's display name. */
private fun displayName(context: Context, uri: Uri): String {
    val fromPath = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    if (uri.scheme == "file") return fromPath
    return try {
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex("_display_name")
            if (cursor.moveToFirst() && column >= 0 && !cursor.isNull(column)) cursor.getString(column) else null
        } ?: fromPath
    } catch (e: Exception) {
        fromPath
    }
}

/**
 * The bar over the browser while another app waits: for a pick, the selected entries that fit the
 * type (one unless several were asked for); for a save, the folder shown; for shared content, the
 * folder to import into.
 */
fun IntentBar(request: Any, activity: Activity, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1675028370)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val owner = ViewModelOwners.current(composer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = AppKit.viewModel(FileOperationViewModel::class, owner, AppGraph.browserViewModelFactory(activity),
            SharedDefaults.creationExtras(owner), composer) as FileOperationViewModel
        val state = ModifierKit.collectAsState(viewModel.uiState, composer).value as ImportUiState
        var holder = composer.rememberedValue()
        if (holder === ComposerDefaults.Empty) {
            holder = CommonKit.mutableStateOf(false)
            composer.updateRememberedValue(holder)
        }
        val done = holder as MutableValue
        val target = state.currentUri()
        // A folder on a removable volume waits for its grant: the tree picker opens once for each request.
        var asked = composer.rememberedValue()
        if (asked === ComposerDefaults.Empty) {
            asked = arrayOfNulls<PermissionRequest>(1)
            composer.updateRememberedValue(asked)
        }
        val pending = state.pendingOperation
        if (pending != null && (asked as Array<PermissionRequest?>)[0] !== pending) {
            asked[0] = pending
            requestTreeGrant(activity, viewModel, pending)
        }
        when {
            done.value == true -> {}
            request is PickRequest -> {
                val matching = state.getSelectedEntries().filter { !it.isHidden && matches(it, request.mimeType) }
                text(UiKit.stringResource(if (request.allowMultiple) R.string.intent_pick_title_multi else R.string.intent_pick_title, composer), composer)
                if (state.isSelectionMode() && matching.isEmpty()) text(UiKit.stringResource(R.string.intent_pick_wrong_type, composer), composer)
                val enabled = matching.isNotEmpty() && (request.allowMultiple || matching.size == 1)
                confirm(R.string.intent_pick_confirm, enabled, composer) { deliverPicked(activity, matching.map { it.uri }) }
            }
            request is SaveRequest -> {
                text(UiKit.stringResource(R.string.intent_save_title, composer), composer)
                confirm(R.string.intent_save_confirm, target != null, composer) {
                    if (!viewModel.requestStoragePermission(target!!, ClipboardMode.NONE)) viewModel.viewModelScope.launch {
                        when (val result = viewModel.fileOperations.createEntry(target!!, request.fileName, request.mimeType)) {
                            is Success -> deliverPicked(activity, listOf(result.value.uri))
                            is FailureResult -> viewModel.uiState.value = viewModel.uiState.value.copy(message = result.error)
                        }
                    }
                }
            }
            request is ImportRequest -> {
                text(UiKit.stringResource(R.string.intent_import_title, composer), composer)
                confirm(R.string.intent_import_confirm, target != null, composer) {
                    val uris = (request.source as UriListSource).uris
                    val names = uris.mapTo(ArrayList()) { displayName(activity, it) }
                    // A running import is cancelled first, so importJob is the one live import.
                    if (target != null && uris.isNotEmpty() && !viewModel.requestStoragePermission(target, ClipboardMode.NONE)) {
                        viewModel.importJob?.cancel(null)
                        viewModel.importJob = ix7(viewModel.viewModelScope.launch { FileImportSuspend(viewModel, uris, names, target) })
                    }
                    done.value = true
                    request.onDone()
                }
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> IntentBar(request, activity, c, changed or 1) }
}

private fun confirm(label: Int, enabled: Boolean, composer: UiComposer, onClick: () -> Unit) {
    val text = UiKit.stringResource(label, composer)
    Widgets.button(onClick, null, enabled, null, null, null, null, null, { _: Any?, c: UiComposer, _: Int -> text(text, c) }, composer, 0, 0)
}

private fun text(text: String, composer: UiComposer) =
    TextKit.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
