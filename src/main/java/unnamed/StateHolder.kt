/*
 * Keeps the user-interface settings in memory and in a private SharedPreferences file. The
 * constructor reads every saved value once into a MutableStateFlow, which callers observe only
 * through the read-only state. updateSettings swaps in a whole new snapshot, publishes it, and
 * then writes every field back, so the saved file tracks the last published value. Keys missing
 * from the file, or holding an unknown enum name, fall back to fixed defaults in readState.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Storage for user interface settings, backed by [SharedPreferences].
 *
 * In-memory state is exposed as a [StateFlow] so the UI stays reactive.
 */
class StateHolder(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * This must stay below preferences, because Kotlin runs property initializers in order and
     * readState needs the already-opened file.
     */
    private val _state =
        MutableStateFlow(readState(preferences))

    /** Current, observable user interface settings. */
    val state: StateFlow<FloatyThemeState> = _state.asStateFlow()

    /** Applies [transform] to the current settings, publishes the result and persists every value. */
    fun updateSettings(transform: (FloatyThemeState) -> FloatyThemeState) {
        // The transform gets the whole current snapshot and returns a replacement, so fields it
        // does not copy or change are lost.
        val newState = transform(_state.value)
        // Collectors see the new value at once, before the edit block below runs; the KTX edit
        // helper applies its writes in the background by default.
        _state.value = newState
        // All fourteen keys are rewritten each time, not just the changed ones, so a single stale
        // key cannot survive an update.
        preferences.edit {
            // Enums are saved by their constant name, so renaming a constant makes readState drop
            // the saved choice and use its default.
            putString(KEY_THEME_MODE, newState.themeMode.name)
            putBoolean(KEY_DYNAMIC_COLOR, newState.dynamicColor)
            putString(KEY_VIEW_MODE, newState.viewMode.name)
            putString(KEY_SORT_ORDER, newState.sortOrder.name)
            putBoolean(KEY_SORT_DESCENDING, newState.sortDescending)
            putBoolean(KEY_SHOW_HIDDEN, newState.showHiddenFiles)
            putBoolean(KEY_CONFIRM_DELETE, newState.confirmOnDelete)
            putBoolean(KEY_USE_TRASH, newState.useTrash)
            putInt(KEY_TRANSFER_PORT, newState.transferPort)
            putBoolean(KEY_TRANSFER_UPLOADS, newState.transferAllowUploads)
            putBoolean(KEY_TRANSFER_DELETES, newState.transferAllowDelete)
            putBoolean(KEY_TRANSFER_BACKGROUND, newState.transferKeepInBackground)
            putBoolean(KEY_OPEN_EXTERNALLY, newState.openExternally)
            putBoolean(KEY_COMPACT_VIEW, newState.compactView)
        }
    }

    companion object {
        @JvmField
        var sharedInstance: StateHolder? = null

        /**
         * Renaming the file or any key below orphans the saved values, and readState then returns
         * defaults.
         */
        private const val PREFS_NAME = "app_settings"

        private const val KEY_THEME_MODE = "theme_mode"
        private const val KEY_DYNAMIC_COLOR = "dynamic_color"
        private const val KEY_VIEW_MODE = "view_mode"
        private const val KEY_SORT_ORDER = "sort_order"
        private const val KEY_SORT_DESCENDING = "sort_descending"
        private const val KEY_SHOW_HIDDEN = "show_hidden"
        private const val KEY_CONFIRM_DELETE = "confirm_delete"
        private const val KEY_USE_TRASH = "use_trash"
        private const val KEY_TRANSFER_PORT = "transfer_port"
        private const val KEY_TRANSFER_UPLOADS = "transfer_uploads"
        private const val KEY_TRANSFER_DELETES = "transfer_deletes"
        private const val KEY_TRANSFER_BACKGROUND = "transfer_background"
        private const val KEY_OPEN_EXTERNALLY = "open_externally"
        private const val KEY_COMPACT_VIEW = "compact_view"

        private fun readState(preferences: SharedPreferences): FloatyThemeState {
            // A missing key gives null, and so does a stored name matching no entry; the elvis
            // then yields SYSTEM.
            val themeMode = preferences.getString(KEY_THEME_MODE, null)
                ?.let { stored -> ThemeMode.entries.find { it.name == stored } }
                ?: ThemeMode.SYSTEM
            // Missing keys take the defaults passed below, for example port 8080, with
            // confirmOnDelete and useTrash true.
            return FloatyThemeState(
                themeMode = themeMode,
                dynamicColor = preferences.getBoolean(KEY_DYNAMIC_COLOR, true),
                viewMode = preferences.getString(KEY_VIEW_MODE, null)
                    ?.let { stored -> ViewMode.entries.find { it.name == stored } }
                    ?: ViewMode.LIST,
                sortOrder = preferences.getString(KEY_SORT_ORDER, null)
                    ?.let { stored -> SortOrder.entries.find { it.name == stored } }
                    ?: SortOrder.NAME,
                sortDescending = preferences.getBoolean(KEY_SORT_DESCENDING, false),
                showHiddenFiles = preferences.getBoolean(KEY_SHOW_HIDDEN, false),
                confirmOnDelete = preferences.getBoolean(KEY_CONFIRM_DELETE, true),
                useTrash = preferences.getBoolean(KEY_USE_TRASH, true),
                transferPort = preferences.getInt(KEY_TRANSFER_PORT, 8080),
                transferAllowUploads = preferences.getBoolean(KEY_TRANSFER_UPLOADS, true),
                transferAllowDelete = preferences.getBoolean(KEY_TRANSFER_DELETES, false),
                transferKeepInBackground = preferences.getBoolean(KEY_TRANSFER_BACKGROUND, false),
                openExternally = preferences.getBoolean(KEY_OPEN_EXTERNALLY, false),
                compactView = preferences.getBoolean(KEY_COMPACT_VIEW, false),
            )
        }
    }
}
