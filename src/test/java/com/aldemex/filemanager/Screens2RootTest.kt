/*
 * Launches MainActivity under Robolectric and drives its composed UI through CompositionHost,
 * clicking and typing by visible label. Results are read from host.print(), a text dump of the
 * screen, by searching it for quoted labels. One test scans with the cleaner and reads its
 * category rows; the other saves a server from the add-server sheet.
 */
package com.aldemex.filemanager

import android.os.Environment
import android.os.Looper
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CompositionHost

/** The cleaner and the network servers as the root opens them, clicked by label. */
@RunWith(RobolectricTestRunner::class)
class Screens2RootTest {
    /**
     * Built at field initialization, so every test starts from a freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The !! fails the test at once if no composition is found for the activity.
     */
    private val host = CompositionHost.of(activity)!!

    /**
     * Pumps the main looper at least once, then until the printed screen satisfies done or 15 s
     * pass, and returns the last print so a failed assertion shows it.
     */
    private fun settle(done: (String) -> Boolean): String {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (!done(host.print()) && System.currentTimeMillis() < deadline)
        return host.print()
    }

    @Test
    fun cleanerScansAndShowsItsCategoriesWithSizes() {
        // A fresh folder under external storage holding one 300-byte APK and one empty folder.
        val root = File(Environment.getExternalStorageDirectory(), "screens2").apply { deleteRecursively(); mkdirs() }
        File(root, "app.apk").writeBytes(ByteArray(300))
        File(root, "empty").mkdir()
        host.click("Cleaner")
        // The cleaner opens on a Scan button before any scan has run.
        assertTrue(host.print().contains("button \"Scan\""))
        host.click("Scan")
        val shown = settle { it.contains("Scan again") }
        // Each category row joins its title, count, description and total size; 300 bytes print as
        // "300 B".
        assertTrue(shown, shown.contains("row \"APK files 1 found · Installer files left after installing apps 300 B\""))
        assertTrue(shown, shown.contains("row \"Empty folders 1 found · Folders with nothing in them\""))
    }

    @Test
    fun aServerAddedThroughTheSheetIsSavedAndListed() {
        host.click("Network servers")
        host.click("Add server")
        // A protocol option's label includes its description.
        host.click("FTP Plain FTP sends the password unencrypted")
        host.input("Name (optional)", "Home NAS")
        host.input("Host or IP address", "nas.local")
        host.input("Username", "me")
        host.input("Password", "secret")
        host.click("Save")
        val shown = settle { it.contains("text \"Home NAS\"") }
        // The sheet must also be gone from the screen, not just the new name shown.
        assertTrue(shown, shown.contains("text \"Home NAS\"") && !shown.contains("sheet"))
    }
}
