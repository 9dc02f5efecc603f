/*
 * Builds a NetworkViewModel directly on AppGraph.locationStore and the billing upgrades, with no
 * purchase made. It walks the add-server sheet through choosing a protocol, a refused port, a
 * save, the unpaid one-server limit, an edit and a delete. Saves and deletes finish in the
 * background, so settle runs the main looper until the servers flow shows the change.
 */
package com.aldemex.filemanager

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AddServerStep
import unnamed.AppGraph
import unnamed.NetProtocol
import unnamed.NetworkViewModel
import unnamed.PremiumFeature

/** Saved servers through the network view model and its add-server sheet, with billing unpaid. */
@RunWith(RobolectricTestRunner::class)
class ScreensNetworkTest {
    /**
     * Loops until done or 10 s pass, then idles once more for the last posted updates.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (!done() && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addsOneServerRefusesTheSecondUnpaidThenEditsAndDeletesIt() {
        val vm = NetworkViewModel(AppGraph.locationStore, AppGraph.billing.upgrades)
        vm.startAdd()
        vm.chooseProtocol(NetProtocol.SFTP)
        assertEquals(AddServerStep.DETAILS, vm.formState.value.step)
        val form = vm.formState.value.form!!
        // Choosing SFTP fills in port "22".
        assertEquals("22", form.port)
        // Host padded with spaces and no name given; the saved row is expected with host
        // "nas.local" and that host as its display name.
        vm.updateForm(form.copy(host = " nas.local ", username = "ann", password = "secret", port = "0"))
        vm.save()
        assertEquals(AddServerStep.DETAILS, vm.formState.value.step) // port 0 is refused before any write
        vm.updateForm(vm.formState.value.form!!.copy(port = "2222"))
        vm.save()
        settle { vm.servers.value.isNotEmpty() && vm.formState.value.form == null }

        val saved = vm.servers.value.single()
        assertEquals(listOf("nas.local", "SFTP", "2222", "nas.local"), listOf(saved.host, saved.protocol, saved.port.toString(), saved.displayName))
        // The password is not a field of the saved row but comes back through toConnectionInfo.
        assertEquals("secret", AppGraph.locationStore.toConnectionInfo(saved).password)

        vm.startAdd()
        // With one server saved and nothing paid, a second add opens no form and shows
        // net_server_limit.
        assertNull(vm.formState.value.form)
        assertEquals(R.string.net_server_limit, vm.formState.value.message)
        // The refusal also records UNLIMITED_SERVERS as the capped feature.
        assertEquals(PremiumFeature.UNLIMITED_SERVERS, AppGraph.billing.upgrades.capState.value)

        vm.edit(saved)
        // The edit form shows a saved password exists without refilling the field.
        assertEquals(true, vm.formState.value.form!!.hasSavedPassword)
        vm.updateForm(vm.formState.value.form!!.copy(name = "Home NAS"))
        vm.save()
        settle { vm.servers.value.singleOrNull()?.displayName == "Home NAS" }
        val edited = vm.servers.value.single()
        // Same id, so the edit updated the row rather than adding one, and the password survived.
        assertEquals(saved.id, edited.id)
        assertEquals("secret", AppGraph.locationStore.toConnectionInfo(edited).password)

        vm.delete(edited)
        settle { vm.servers.value.isEmpty() }
        assertEquals(emptyList<Any>(), vm.servers.value)
        // After delete the form is not left in its saving state.
        assertFalse(vm.formState.value.saving)
    }
}
