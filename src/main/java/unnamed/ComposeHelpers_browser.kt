/*
 * Shows an entry's details as text rows, followed by a close button that calls handler. The
 * restart group is skipped when shouldExecute reports nothing to do. When it is invalidated,
 * FileDetails runs again with bit 1 of changed set.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package unnamed

import android.content.Context
import android.text.format.DateUtils
import android.text.format.Formatter
import com.aldemex.filemanager.R

/** An entry's details: name, path, size, type and when it was last changed; the handler closes them. */
fun FileDetails(changed: Int, entry: FileEntry, handler: () -> Unit, composer: UiComposer, modifier: UiModifier?) {
    composer.startRestartGroup(-1893362409)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        browserText(entry.name, composer)
        // When the entry has no path, its URI string is shown in its place.
        browserText(entry.path ?: entry.uri.toString(), composer)
        // Only files get a size row, and the MIME type row appears only when the type is known.
        if (!entry.isDirectory) browserText(Formatter.formatFileSize(context, entry.size), composer)
        entry.mimeType?.let { browserText(it, composer) }
        // The last-modified time is shown with both its date and its time of day.
        browserText(DateUtils.formatDateTime(context, entry.lastModified, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME), composer)
        browserButton(UiKit.stringResource(R.string.browser_close, composer), true, composer, handler)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> FileDetails(changed or 1, entry, handler, c, modifier) }
}
