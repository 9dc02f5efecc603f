package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.aldemex.filemanager.R
import com.aldemex.filemanager.core.database.VaultEntryEntity
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Where the vault screen is: choosing a PIN, confirming it, locked, or open. */
enum class VaultPhase { SETUP, CONFIRM, LOCKED, UNLOCKED }

/** What the vault screen shows: its phase, the PIN typed so far, the vault's entries, and a message. */
data class VaultUiState(
    val phase: VaultPhase = VaultPhase.SETUP,
    val input: String = "",
    val entries: List<VaultEntryEntity> = emptyList(),
    val busy: Boolean = false,
    val failedAttempts: Int = 0,
    val message: UiMessage? = null,
)

/**
 * The vault screen's model: a PIN chosen and confirmed, kept as its PBKDF2 hash and salt (MultiAdapter's
 * "vault_lock" preferences); the vault opens with that PIN and then lists its entries.
 */
class VaultViewModel(context: Context, @JvmField val daoHolder: DaoHolder) : n49() {
    @JvmField val preferences = MultiAdapter(context)
    @JvmField val uiState = MutableStateFlow(VaultUiState(phase = if (preferences.hasPinSet()) VaultPhase.LOCKED else VaultPhase.SETUP))
    @JvmField var activeJob: Job? = null
    private var firstPin: String? = null

    /** The vault's store, for the jobs that read or write its blobs. */
    val destroyScope: VaultStore get() = daoHolder.vaultStore

    fun updateInput(input: String) = uiState.update { it.copy(input = input, message = null) }

    /** Takes the PIN typed: the first entry of a new PIN, its confirmation, or the PIN that opens the vault. */
    fun submitPin() {
        val state = uiState.value
        val pin = state.input
        when (state.phase) {
            VaultPhase.SETUP -> {
                firstPin = pin
                uiState.update { it.copy(phase = VaultPhase.CONFIRM, input = "") }
            }
            VaultPhase.CONFIRM -> {
                if (pin != firstPin) {
                    firstPin = null
                    uiState.update { it.copy(phase = VaultPhase.SETUP, input = "", message = ResourceMessage(R.string.vault_pin_mismatch, emptyList())) }
                    return
                }
                activeJob = viewModelScope.launch {
                    uiState.update { it.copy(busy = true) }
                    val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
                    val hash = withContext(Dispatchers.Default) { MultiAdapter.deriveKey(pin, salt) }
                    (preferences.target as SharedPreferences).edit()
                        .putString("pin_hash", Base64.encodeToString(hash, Base64.NO_WRAP))
                        .putString("pin_salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                        .apply()
                    firstPin = null
                    open()
                }
            }
            VaultPhase.LOCKED -> activeJob = viewModelScope.launch {
                uiState.update { it.copy(busy = true) }
                val prefs = preferences.target as SharedPreferences
                val salt = Base64.decode(prefs.getString("pin_salt", ""), Base64.NO_WRAP)
                val stored = Base64.decode(prefs.getString("pin_hash", ""), Base64.NO_WRAP)
                val hash = withContext(Dispatchers.Default) { MultiAdapter.deriveKey(pin, salt) }
                if (MessageDigest.isEqual(hash, stored)) {
                    open()
                } else {
                    uiState.update { it.copy(input = "", busy = false, failedAttempts = it.failedAttempts + 1, message = ResourceMessage(R.string.vault_wrong_pin, emptyList())) }
                }
            }
            VaultPhase.UNLOCKED -> Unit
        }
    }

    private suspend fun open() {
        uiState.update { it.copy(phase = VaultPhase.UNLOCKED, input = "", busy = false, failedAttempts = 0) }
        daoHolder.vaultDao.observeAll().collect { entries -> uiState.update { it.copy(entries = entries) } }
    }
}
