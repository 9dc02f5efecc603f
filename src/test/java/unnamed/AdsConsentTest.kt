/*
 * Follows consent from the app's stored preferences to the metadata preferences read by the ad
 * SDK. tcf is the default preferences file that holds the IABTCF keys, and metaData() returns
 * every value handed on. Each step edits the keys, reruns ConsentManager.initialize, idles the
 * main looper and compares the three metadata values.
 */
package unnamed

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsConsentTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * packageName + "_preferences" in mode 0 is the app's default SharedPreferences file.
     */
    private val tcf = app.getSharedPreferences(app.packageName + "_preferences", 0)
    private fun metaData() = app.getSharedPreferences("unityads-metadata", 0).all

    /**
     * The values the metadata holds while nothing overrides them.
     */
    private val granted = mapOf("gdpr.consent" to "true", "privacy.consent" to "true", "user.nonbehavioral" to "false")

    @Test
    fun theStoredConsentIsReadAndHandedToTheAdSdk() {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(granted, metaData()) // at the app's start: GDPR does not apply

        // commit() writes synchronously, so the next initialize already sees the keys.
        tcf.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0111").commit()
        ConsentManager.initialize(app, ConsentInfo(app))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(granted, metaData()) // consent required and not given yet: nothing is handed on

        tcf.edit().putString("IABTCF_TCString", "tc").commit()
        ConsentManager.initialize(app, ConsentInfo(app))
        // updateGdprFlag publishes gdprStateB, which is read at the end.
        ConsentManager.updateGdprFlag(ConsentInfo(app))
        shadowOf(Looper.getMainLooper()).idle()
        // Once a TC string is present, the stored choice is handed on and replaces the granted
        // values.
        assertEquals(mapOf("gdpr.consent" to "false", "privacy.consent" to "false", "user.nonbehavioral" to "true"), metaData())
        assertEquals(true, ConsentManager.gdprStateB.value)
    }
}
