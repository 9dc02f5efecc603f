/*
 * Drives the vault's PIN flow through a view model built by the app's own factory, entering each
 * PIN with updateInput and then submitPin. The first entry moves SETUP to CONFIRM right away. A
 * matching second entry finishes later, so the test idles the main looper until UNLOCKED and then
 * checks that the preferences report a PIN. A view model rebuilt after a PIN is set starts LOCKED,
 * and the wrong-PIN and right-PIN cases are checked on that fresh instance.
 */
package com.aldemex.filemanager

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.ErrorMessage2
import unnamed.ModelExtras
import unnamed.VaultPhase
import unnamed.VaultViewModel

/** The vault's PIN through its view model as the app makes it: chosen, confirmed, and asked for again. */
@RunWith(RobolectricTestRunner::class)
class VaultPinTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var vm: VaultViewModel

    @Before
    fun setUp() {
        vm = newViewModel()
    }

    /**
     * Each call builds a fresh view model the way the app does, and it reads the PIN stored by
     * earlier ones; that is why the third test rebuilds vm after setPin.
     */
    private fun newViewModel() = AppGraph.vaultViewModelFactory(context).create(VaultViewModel::class, ModelExtras.Empty) as VaultViewModel

    /**
     * Polls done every 5 ms for up to 20 seconds, idling the main looper each round so posted work
     * runs, then fails the test if done is still false.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /**
     * One PIN entry: type the whole PIN, then submit it.
     */
    private fun enter(pin: String) {
        vm.updateInput(pin)
        vm.submitPin()
    }

    private fun setPin(pin: String) {
        enter(pin)
        enter(pin)
        // The confirming submit completes asynchronously, so setPin returns only once the phase
        // reaches UNLOCKED.
        await { vm.uiState.value.phase == VaultPhase.UNLOCKED }
    }

    @Test
    fun aPinIsChosenThenConfirmedAndOpensTheVault() {
        assertEquals(VaultPhase.SETUP, vm.uiState.value.phase)
        enter("1234")
        // The first submit switches to CONFIRM synchronously; only the second one needs await.
        assertEquals(VaultPhase.CONFIRM, vm.uiState.value.phase)
        enter("1234")
        await { vm.uiState.value.phase == VaultPhase.UNLOCKED }
        assertTrue(vm.preferences.hasPinSet())
    }

    @Test
    fun aConfirmationThatDiffersStartsTheChoiceAgain() {
        enter("1234")
        enter("4321")
        // A mismatch sends the flow back to SETUP rather than CONFIRM, and nothing is stored.
        assertEquals(VaultPhase.SETUP, vm.uiState.value.phase)
        assertEquals(R.string.vault_pin_mismatch, (vm.uiState.value.message as ErrorMessage2).resId)
        assertTrue(!vm.preferences.hasPinSet())
    }

    @Test
    fun theVaultOpensWithItsPinAndRefusesAWrongOne() {
        setPin("2468")
        vm = newViewModel()
        // The rebuilt view model finds the stored PIN, so it starts LOCKED instead of SETUP.
        assertEquals(VaultPhase.LOCKED, vm.uiState.value.phase)
        enter("1111")
        // Checking a PIN finishes asynchronously, so the failed count is awaited; after 1111 it
        // reaches 1 while the phase stays LOCKED.
        await { vm.uiState.value.failedAttempts == 1 }
        assertEquals(VaultPhase.LOCKED, vm.uiState.value.phase)
        assertEquals(R.string.vault_wrong_pin, (vm.uiState.value.message as ErrorMessage2).resId)
        enter("2468")
        await { vm.uiState.value.phase == VaultPhase.UNLOCKED }
    }
}
