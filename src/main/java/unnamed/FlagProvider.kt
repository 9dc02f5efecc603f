/*
 * Serves configuration values and helpers for ad and measurement code. A FlagProvider is built
 * with a fixed index, and flagValue switches on that index to read one flag from a flags holder.
 * The companion keeps one shared instance per index. Around this sit small unrelated helpers:
 * mapping numbers to warning types, running a block under a timeout, checking field types, making
 * a queue handle, rewriting click URIs, hashing and caching the device ID, and regex and thread
 * checks.
 */
package unnamed

import ads_mobile_sdk.CallFailure
import ads_mobile_sdk.CallSuccess
import ads_mobile_sdk.ErrorReporters
import ads_mobile_sdk.SdkStatics
import ads_mobile_sdk.TailoredWarningType
import ads_mobile_sdk.TimedBlockCall
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.WebChromeClient
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * The index is fixed at construction and only flagValue reads it. The same object also answers the
 * other interface calls, and those ignore the index.
 */
class FlagProvider(val index: Int) : IndexedFlagSource, WebChromeMatcher, FlagValueSource, HandleSource {

    /**
     * Maps 0 through 5 in order onto the six warning types. Any other number, including negatives,
     * gives UNSPECIFIED, the same as 0.
     */
    override fun consentValue(number: Int): Any = when (number) {
        0 -> TailoredWarningType.UNSPECIFIED
        1 -> TailoredWarningType.TAILORED_WARNING_CT_BASE
        2 -> TailoredWarningType.TAILORED_WARNING_CT
        3 -> TailoredWarningType.TAILORED_WARNING_CT_ACCOUNT_INFO
        4 -> TailoredWarningType.TAILORED_WARNING_SUSPICIOUS_BASE
        5 -> TailoredWarningType.TAILORED_WARNING_SUSPICIOUS
        else -> TailoredWarningType.UNSPECIFIED
    }

    /**
     * Returns CallSuccess wrapping the block's result when it finishes within timeoutMillis. On
     * timeout it returns CallFailure instead of throwing. Only TimeoutCancellationException is
     * caught, so any other exception from the block reaches the caller.
     */
    suspend fun runTimed(
        timeoutMillis: Long,
        block: TimedBlock,
    ): Any? = try {
        CallSuccess(withTimeout(timeoutMillis, TimedBlockCall(1, block, null)))
    } catch (e: TimeoutCancellationException) {
        val failure = CallFailure(e, 1)
        val reporter = ErrorReporters.get()
        // The non-fatal option is set before report is called, so that report sees it.
        reporter.options().fatal = false
        reporter.report(e)
        failure
    }

    /**
     * Uses exact class equality, so a field declared as a WebChromeClient subclass gives false.
     */
    override fun isWebChromeClient(attributes: FieldDescriptor): Boolean {
        val clazz = WebChromeClient::class.java
        return clazz == attributes.field.type
    }

    /**
     * Each call wraps the same shared queue in a new QueueHandle, after first passing it to
     * requireProvided.
     */
    override fun createHandle(): Any {
        val queue = MainThreadUtil.sharedQueue
        ProvisionChecks.requireProvided(queue)
        return QueueHandle(queue)
    }

    /**
     * The result type depends on the index. Indices 9, 11, 22 and 23 give String. Indices 8, 25,
     * 26 and the fallback give Boolean. Indices 12, 14, 15, 16, 18 and 19 give Long. Indices 10,
     * 13, 17, 20, 21, 24 and 28 give a Long narrowed to Int.
     */
    override fun flagValue(): Any? = when (index) {
        8 -> {
            // The supplier's source value is cast to ConsentFlags, which throws ClassCastException
            // if it holds another type. The Boolean itself is read from the static
            // ConsentFlags.flag.
            val consentFlags = ConsentFlagsHolder.supplier.source.value as ConsentFlags
            ConsentFlags.flag.get() as Boolean
        }
        9 -> {
            val registry = FlagRegistry.flags
            // The holder's supplier is called before the flag is read, so whatever that call sets
            // up runs first. Its return value is discarded.
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.stringFlag(
                4,
                "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                "gclid,gbraid,gad_campaignid"
            ).get() as String
        }
        // toInt keeps only the low 32 bits, so a stored value of 4294967297 would come back as 1.
        10 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            (UploadFlags.factory.longFlag("measurement.upload.max_error_events_per_day", 69, 1000L).get() as Long).toInt()
        }
        11 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.stringFlag(
                78,
                "measurement.upload.url",
                "https://app-measurement.com/a"
            ).get() as String
        }
        12 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.longFlag("measurement.monitoring.sample_period_millis", 29, 86400000L).get() as Long
        }
        13 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            (UploadFlags.factory.longFlag("measurement.sgtm.upload.max_queued_batches", 47, 5000L).get() as Long).toInt()
        }
        14 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.longFlag("measurement.sgtm.upload.min_delay_after_background", 48, 600000L).get() as Long
        }
        15 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.longFlag("measurement.upload.interval", 65, 3600000L).get() as Long
        }
        16 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.longFlag("measurement.upload.stale_data_deletion_interval", 53, 86400000L).get() as Long
        }
        17 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            (UploadFlags.factory.longFlag("measurement.upload.retry_count", 76, 6L).get() as Long).toInt()
        }
        18 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.longFlag("measurement.service_client.idle_disconnect_millis", 36, 5000L).get() as Long
        }
        19 -> {
            val registry = FlagRegistry.flags
            TestFlagsHolder.supplier.get()
            TestFlags.factory.longFlag("measurement.test.long_flag", 4, -1L).get() as Long
        }
        20 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            (UploadFlags.factory.longFlag("measurement.upload.max_item_scoped_custom_parameters", 23, 27L).get() as Long).toInt()
        }
        21 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            (UploadFlags.factory.longFlag("measurement.upload.max_bundles", 67, 100L).get() as Long).toInt()
        }
        22 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.stringFlag(
                58,
                "measurement.rb.attribution.uri_path",
                "privacy-sandbox/register-app-conversion"
            ).get() as String
        }
        23 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get() as String
        }
        24 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            (UploadFlags.factory.longFlag("measurement.rb.attribution.max_trigger_uris_queried_at_once", 25, 0L).get() as Long).toInt()
        }
        25 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            UploadFlags.factory.booleanFlag(10, "measurement.config.default_flag_values", true).get() as Boolean
        }
        26 -> {
            val registry = FlagRegistry.flags
            // Same pattern as index 8: cast the source value, then read the static
            // AttributionFlags.flag.
            val attributionFlags = AttributionFlagsHolder.supplier.source.value as AttributionFlags
            AttributionFlags.flag.get() as Boolean
        }
        28 -> {
            val registry = FlagRegistry.flags
            UploadFlagsHolder.supplier.get()
            (UploadFlags.factory.longFlag("measurement.upload.max_events_per_bundle", 70, 1000L).get() as Long).toInt()
        }
        else -> {
            // Index 29, and every index without its own branch (27 included), reads the trigger
            // redaction flag.
            val registry = FlagRegistry.flags
            RedactionFlagsHolder.supplier.get()
            RedactionFlags.factory.booleanFlag(7, "measurement.rb.attribution.enable_trigger_redaction", true).get() as Boolean
        }
    }

    companion object {
        fun appendSourceParam(originalAdMarkup: Uri, source: String): Uri {
            var str = originalAdMarkup.toString()
            // The search is case-sensitive, and "&adurl" is tried before "?adurl=".
            val indexOf = str.indexOf("&adurl", 0, false)
            val indexOf2 = if (indexOf != -1) indexOf else str.indexOf("?adurl=", 0, false)
            if (indexOf2 == -1) {
                return originalAdMarkup.buildUpon().appendQueryParameter("ms", source).build()
            }
            // Put ms right before the adurl parameter.
            val sb2 = StringBuilder(str.length + 2 + source.length + 2)
            // The +1 keeps the '&' or '?' in the prefix, so the new pair sits after it and "&"
            // rejoins the rest.
            str = str.substring(0, indexOf2 + 1)
            sb2.append(str)
            sb2.append("ms=")
            sb2.append(source)
            sb2.append("&")
            sb2.append(originalAdMarkup.toString().substring(indexOf2 + 1))
            return Uri.parse(sb2.toString())
        }

        /**
         * Caches the result in a shared atomic reference, so the settings lookup and hashing
         * happen only while that reference is null. The value returned is whatever the reference
         * holds after the set.
         */
        fun getHashedAndroidId(context: Context): String? {
            val atomicReference = SdkStatics.hashedDeviceId
            val cached = atomicReference.get()
            if (cached != null) return cached
            val emulator = DeviceInfo.isEmulator()
            val placeholder = "B3EEABB8EE11C2BE770B684D95219ECB"
            // Emulators, and devices whose ID is null or empty, all get the same fixed value
            // instead of a hash.
            val id = if (emulator) placeholder else {
                val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                if (androidId != null && androidId.isNotEmpty()) md5Hex(androidId) else placeholder
            }
            // If md5Hex returns null, null is stored, and the next call computes the value again.
            atomicReference.set(id)
            return atomicReference.get()
        }

        fun hasPermission(context: Context, permission: String): Boolean {
            // 0 is PackageManager.PERMISSION_GRANTED.
            return context.checkSelfPermission(permission) == 0
        }

        fun findFirstCapture(html: String): String? {
            // Returns null if the shared regex does not match or if group 1 did not take part in
            // the match.
            return SdkStatics.captureRegex.find(html)?.groups?.get(1)?.value
        }

        /**
         * Groups that did not take part show up as "" in groupValues and are skipped as blank. For
         * example, group values ["ab", "", " ", "x"] give "x". A pattern with no groups gives
         * null.
         */
        fun findFirstNonBlankGroup(pattern: String, html: String): String? {
            val match = Regex(pattern).find(html) ?: return null
            val groups = match.groupValues
            if (groups.size < 2) return null
            var i = 1
            while (i < groups.size) {
                if (!groups[i].isBlank()) return groups[i]
                i++
            }
            return null
        }

        /**
         * Tries up to twice to get an MD5 digest and returns null if both attempts throw
         * NoSuchAlgorithmException.
         */
        fun md5Hex(input: String): String? {
            repeat(2) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val bytes = input.toByteArray(Charsets.UTF_8)
                    digest.update(bytes)
                    // BigInteger(1, …) treats the digest as a positive number. %032X prints it as
                    // uppercase hex padded with leading zeros to 32 characters, so a digest that
                    // starts with a zero byte still gives 32 characters.
                    return String.format(
                        Locale.US,
                        "%032X",
                        *arrayOf<Any?>(BigInteger(1, digest.digest()))
                    )
                } catch (e: NoSuchAlgorithmException) {
                    // retry
                }
            }
            return null
        }

        /**
         * A thread with no Looper gets null from myLooper, so this is false there.
         */
        val isMainThread: Boolean
            get() = Looper.myLooper() === Looper.getMainLooper()

        /**
         * One shared instance per supported index. Index 27 has no instance.
         */
        val consentFlag = FlagProvider(8)
        val gbraidCampaignFlag = FlagProvider(9)
        val maxErrorEventsFlag = FlagProvider(10)
        val uploadUrlFlag = FlagProvider(11)
        val samplePeriodFlag = FlagProvider(12)
        val sgtmMaxBatchesFlag = FlagProvider(13)
        val sgtmMinDelayFlag = FlagProvider(14)
        val uploadIntervalFlag = FlagProvider(15)
        val staleDataDeletionFlag = FlagProvider(16)
        val retryCountFlag = FlagProvider(17)
        val idleDisconnectFlag = FlagProvider(18)
        val testLongFlag = FlagProvider(19)
        val maxCustomParamsFlag = FlagProvider(20)
        val maxBundlesFlag = FlagProvider(21)
        val attributionUriPathFlag = FlagProvider(22)
        val attributionQueryParamsFlag = FlagProvider(23)
        val maxTriggerUrisFlag = FlagProvider(24)
        val defaultFlagValuesFlag = FlagProvider(25)
        val attributionFlag = FlagProvider(26)
        val maxEventsPerBundleFlag = FlagProvider(28)
        val triggerRedactionFlag = FlagProvider(29)
    }
}
