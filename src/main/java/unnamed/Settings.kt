/*
 * Holds the app's display, listing, delete and transfer settings as one immutable data class with
 * defaults, plus the enums its choice fields take. Kotlin code changes it with the generated copy.
 * Java code uses the companion's mask copy, which covers only the first twelve fields, so
 * compactView and openExternally always carry over from the given state.
 */
package unnamed

/**
 * Declaration order matters: the settings screen pairs these entries by index with its label
 * arrays, so reordering them here mislabels the buttons.
 */
enum class ThemeMode { SYSTEM, LIGHT, DARK }

enum class ViewMode { LIST, GRID }

enum class SortOrder { NAME, SIZE, DATE, TYPE }

/**
 * The user interface settings StateHolder keeps. Java copies it with the mask form of copy: a set
 * bit keeps the current field (bit 0 themeMode ... bit 11 transferKeepInBackground).
 */
data class PrivacyState(
    @JvmField val themeMode: ThemeMode = ThemeMode.SYSTEM,
    @JvmField val dynamicColor: Boolean = true,
    @JvmField val viewMode: ViewMode = ViewMode.LIST,
    @JvmField val sortOrder: SortOrder = SortOrder.NAME,
    @JvmField val sortDescending: Boolean = false,
    @JvmField val showHiddenFiles: Boolean = false,
    @JvmField val confirmOnDelete: Boolean = true,
    @JvmField val useTrash: Boolean = true,
    @JvmField val transferPort: Int = 8080,
    @JvmField val transferAllowUploads: Boolean = true,
    @JvmField val transferAllowDelete: Boolean = false,
    @JvmField val transferKeepInBackground: Boolean = false,
    /** Opens files in another app instead of the in-app viewer. */
    @JvmField val openExternally: Boolean = false,
    /** Shows the browser's rows without their details line. */
    @JvmField val compactView: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(
            state: PrivacyState, themeMode: ThemeMode?, dynamicColor: Boolean, viewMode: ViewMode?, sortOrder: SortOrder?,
            sortDescending: Boolean, showHiddenFiles: Boolean, confirmOnDelete: Boolean, useTrash: Boolean, transferPort: Int,
            transferAllowUploads: Boolean, transferAllowDelete: Boolean, transferKeepInBackground: Boolean, mask: Int,
        ): PrivacyState {
            // keep(b) is true when bit b is set. For example, mask 4094 sets every bit but bit 0,
            // so only themeMode takes the argument and all other fields stay.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A cleared bit on an enum field with a null argument throws on !!, so callers must
            // pass a value for every enum field whose bit they clear.
            return state.copy(
                themeMode = if (keep(0)) state.themeMode else themeMode!!,
                dynamicColor = if (keep(1)) state.dynamicColor else dynamicColor,
                viewMode = if (keep(2)) state.viewMode else viewMode!!,
                sortOrder = if (keep(3)) state.sortOrder else sortOrder!!,
                sortDescending = if (keep(4)) state.sortDescending else sortDescending,
                showHiddenFiles = if (keep(5)) state.showHiddenFiles else showHiddenFiles,
                confirmOnDelete = if (keep(6)) state.confirmOnDelete else confirmOnDelete,
                useTrash = if (keep(7)) state.useTrash else useTrash,
                transferPort = if (keep(8)) state.transferPort else transferPort,
                transferAllowUploads = if (keep(9)) state.transferAllowUploads else transferAllowUploads,
                transferAllowDelete = if (keep(10)) state.transferAllowDelete else transferAllowDelete,
                transferKeepInBackground = if (keep(11)) state.transferKeepInBackground else transferKeepInBackground,
            )
        }
    }
}

typealias FloatyThemeState = PrivacyState
