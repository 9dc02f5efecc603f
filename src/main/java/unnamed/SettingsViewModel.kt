package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The settings screen's view model: the stored settings, changed through [StateHolder.updateSettings]. */
class SettingsViewModel(private val holder: StateHolder) : n49() {
    val state: StateFlow<PrivacyState> = holder.state

    fun update(transform: (PrivacyState) -> PrivacyState) = holder.updateSettings(transform)

    /** Sets the switch FlagCopier's [mode] names (2 uploads ... 8 trash, 9 hidden files) to [on]. */
    fun setFlag(on: Boolean, mode: Int) = update { FlagCopier(on, mode).invoke(it) as PrivacyState }

    /** Keeps the digits of [text], at most five, as the transfer port; text with no digit changes nothing. */
    fun setTransferPort(text: String) {
        val port = text.filter(Char::isDigit).take(5).toIntOrNull() ?: return
        update { it.copy(transferPort = port) }
    }

    companion object {
        @JvmStatic
        fun factory(): ModelFactory = ModelFactory { _, _ -> SettingsViewModel(AppGraph.settings()) }
    }
}
