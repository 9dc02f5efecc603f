/*
 * Runs ActionTask kinds 20 and 29 against the shared graph's upgrades and checks where each one
 * stops. Kind 20 opens the add-server form only when the saved list is empty. Kind 29 launches the
 * picker only below five items.
 */
package com.aldemex.filemanager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionTask
import unnamed.AddServerStep
import unnamed.AppGraph
import unnamed.NetworkViewModel
import unnamed.ResultLauncher
import unnamed.ServerForm
import unnamed.WritableState

/** The free limits ActionTask holds with billing unpaid: one saved server, five vault items. */
@RunWith(RobolectricTestRunner::class)
class ActiontaskGateTest {
    /**
     * A bare WritableState whose value serves as the current list for each ActionTask.
     */
    private class Cell(override var value: Any?) : WritableState

    @Test
    fun secondServerAndSixthVaultItemAreRefusedUnpaid() {
        val upgrades = AppGraph.billing.upgrades
        val vm = NetworkViewModel(AppGraph.locationStore, upgrades)
        // One server is already saved, so the form stays unopened.
        ActionTask(20, upgrades, vm, Cell(listOf("saved"))).invoke()
        assertNull(vm.formState.value.form)
        ActionTask(20, upgrades, vm, Cell(emptyList<Any>())).invoke()
        assertEquals(ServerForm(), vm.formState.value.form)
        assertEquals(AddServerStep.PROTOCOL, vm.formState.value.step)

        val launched = ArrayList<Any?>()
        val picker = object : ResultLauncher() {
            override fun launch(input: Any?, options: Any?) {
                launched.add(input)
            }
        }
        ActionTask(29, upgrades, picker, Cell(List(5) { it })).invoke()
        assertEquals(0, launched.size)
        ActionTask(29, upgrades, picker, Cell(List(4) { it })).invoke()
        assertEquals(listOf("*/*"), (launched.single() as Array<*>).toList())
    }
}
