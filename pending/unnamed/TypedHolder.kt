/*
 * Bundles many unrelated callbacks into one class, where an integer kind set at construction and
 * an untyped target object decide which behaviour applies. Most interface methods cast target to
 * the type they need, so a holder only serves the methods that match what it was built with. The
 * kind-only constructor fills target with a default container, and the other constructors wrap a
 * given object, an AtomicBoolean or a content-info builder. The dictionary getters read DictEntry
 * values from a HashMap target, and produce keeps per-pointer state in a LongKeyMap target between
 * calls. The companion turns event bundles into JSON and runs a cancellable duplicate-file scan
 * that hashes files, groups them by hash and emits progress snapshots.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ContentInfo
import android.view.Window
import android.widget.TextView
import com.aldemex.filemanager.R
import org.json.JSONException
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.NoSuchPaddingException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A method whose cast does not match the current target throws ClassCastException, so callers must
 * use only the interface that fits how this instance was constructed.
 */
open class TypedHolder : ValueObserver, ConnectionReportCallbacks, GlyphSource, ActivityResultHandler,
    AnalyticsEventSink, InstanceProvider, CueTimeline, CallCallback, ContentBuilder, BreadcrumbRegistrar,
    MenuCallback, Lockable, CipherEngineFactory, CallAdapterSpec, EventLogger, AnimationLauncher,
    ResponseConverter {
    /**
     * Never changes after construction; the constructor, onValue and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Stays mutable because registerHandler swaps it for a new sink after construction.
     */
    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        val TOKEN_RR = TypedHolder(byteArrayOf(82, 82), 1) // "RR"

        @JvmField
        val EXTRA_ELEMENT = ExtraElement()

        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, name: String?): String {
            val jsonObject = org.json.JSONObject()
            val paramsJson = org.json.JSONObject()
            for (key in bundle.keySet()) {
                paramsJson.put(key, bundle.get(key))
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", paramsJson)
            return jsonObject.toString()
        }

        @JvmStatic
        suspend fun findDuplicates(
            holder: TypedHolder,
            emitter: ProgressEmitter,
            sizeGroups: ArrayList<List<FileEntry>>,
            total: Int,
            pending: Int,
            option: Boolean
        ) {
            val duplicates = ArrayList<DuplicateGroup>()
            val processed = IntCounter()
            val lastReportAt = LongHolder(0)

            for (group in sizeGroups) {
                CoroutineChecks.ensureActive(coroutineContext)
                val byHash = HashMap<Any?, MutableList<FileEntry>>()

                for (file in group) {
                    CoroutineChecks.ensureActive(coroutineContext)
                    val result: HashResult = (holder.target as HashCalculator).computeHash(file)
                    // Counts every file, including those whose hash failed, so processed can reach
                    // the total even when some files are skipped.
                    processed.count++
                    if (result is HashSuccess) {
                        byHash.getOrPut(result.hash) { ArrayList() }.add(file)
                    }

                    // progress is reported at most every 250 ms
                    val now = System.currentTimeMillis()
                    // lastReportAt starts at 0, so the first file always reports; after a report
                    // at 1000 ms, a file finishing at 1200 is silent and one at 1260 reports
                    // again.
                    if (now - lastReportAt.value >= 250L) {
                        lastReportAt.value = now
                        // The snapshot holds only groups from size groups already finished,
                        // because byHash is merged into duplicates after the inner loop ends.
                        emitter.emit(
                            ScanProgress(
                                ScanState(
                                    ListUtils.sortedWith(duplicates, KindComparator(20)),
                                    total,
                                    processed.count,
                                    pending,
                                    false,
                                    option
                                )
                            )
                        )
                    }
                }

                for ((key, files) in byHash) {
                    // Single-file buckets are dropped, since a hash seen once means no duplicate.
                    if (files.size > 1) {
                        duplicates.add(
                            DuplicateGroup(
                                key as String,
                                (ListUtils.first(files) as FileEntry).size,
                                ListUtils.sortedWith(files, KindComparator(19))
                            )
                        )
                    }
                }
            }

            // Always emitted once with the finished flag true, even for empty input, where every
            // count stays zero.
            val final = ScanFinished(
                ScanState(
                    ListUtils.sortedWith(duplicates, KindComparator(20)),
                    total,
                    processed.count,
                    pending,
                    true,
                    option
                )
            )
            emitter.emit(final)
        }
    }


    constructor(kind: Int) {
        this.kind = kind
        when (this.kind) {
            // Kind 2 stores a composite of the standard element and the shared EXTRA_ELEMENT.
            2 -> {
                val level = PlatformInfo.level
                val elements = arrayOf<Element>(Elements.standard, EXTRA_ELEMENT)
                val composite = CompositeElement(elements)
                val charset: Charset = TextEncoding.charset
                target = composite
            }

            // Kind 9 leaves target null.
            9 -> {
            }

            17 -> {
                target = ConcurrentHashMap<String, Any>(16)
            }

            29 -> {
                target = LongKeyMap(null)
            }

            else -> {
                // Kind 0 and every kind not listed get a plain HashMap, which getEntry and the
                // kind 0 toString cast to.
                target = HashMap<String, Any>()
            }
        }
    }

    /**
     * Kind 7 pairs with onServiceBindingReported, which casts target back to RemoteClient.
     */
    constructor(value: RemoteClient) {
        this.kind = 7
        this.target = value
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.target = value
    }

    /**
     * Kind 6 wraps the flag in an AtomicBoolean so it can be read and changed across threads.
     */
    constructor(initial: Boolean) {
        this.kind = 6
        this.target = AtomicBoolean(initial)
    }

    /**
     * Kind 13 holds a ContentInfo.Builder that build, setLinkUri, setFlags and setExtras all cast
     * to.
     */
    constructor(data: ClipData, source: Int) {
        this.kind = 13
        target = ContentInfoSupport.newBuilder(data, source)
    }

    /**
     * Kind 8 handles an auth prompt's checked signal; every other kind treats the value as text
     * for a status panel.
     */
    override fun onValue(value: Any?) {
        when (kind) {
            8 -> {
                val checked = value as Boolean
                val fragment = target as AuthPromptFragment
                // A false value is ignored entirely, including the pending-flag reset below.
                if (checked) {
                    if (fragment.usesDeviceCredential()) {
                        fragment.launchDeviceCredential()
                    } else {
                        val model = fragment.model
                        var text = model.negativeText
                        // A missing negative text becomes "" when promptInfo exists, so the
                        // default error string is used only when both are null.
                        if (text == null) text = if (model.promptInfo != null) "" else null
                        fragment.sendErrorAndDismiss(13, text ?: fragment.text(R.string.default_error_msg))
                        fragment.cancel(2)
                    }
                    // Cleared after either branch, so one checked signal is handled only once.
                    fragment.model.setNegativePending(false)
                }
            }

            else -> {
                val span = value as CharSequence

                val panel = target as StatusPanel

                val handler: Handler = panel.handler
                // Removing the queued hide before reposting restarts the timer, so rapid updates
                // keep the text visible until 2000 ms after the last one.
                handler.removeCallbacks(panel.hideTask)
                val statusText: TextView? = panel.statusText
                statusText?.setText(span)
                handler.postDelayed(panel.hideTask, 2000L)
            }
        }
    }

    override fun onFailure(call: HttpCall, e: Throwable) {
        // Resumes the waiting coroutine with the failure wrapped, so it throws e at the suspension
        // point.
        val continuation = target as ResumableContinuation
        val wrapped = FailureResult(e)
        continuation.resumeWith(wrapped)
    }


    override fun glyphFor(call: String): GlyphPath? {
        val font = target as CffGlyphFont
        val data = font.fontData
        if (!data.cidKeyed) {
            // Looks the glyph up by name; an unknown name falls back to glyph index 0.
            val code = data.glyphIds[call] as Int?
            val index = code ?: 0
            return font.toGlyph(font.fontData.charStringAt(index), call)
        }
        // CID-keyed fonts are rejected through Failures.illegalState; null is returned only if
        // that call comes back.
        Failures.illegalState("Not a Type 1-equivalent font")
        return null
    }

    override fun build(): ContentInfoView {
        // Builds the platform ContentInfo and wraps it twice to match the ContentInfoView return
        // type.
        return ContentInfoView(PlatformContentInfo((target as ContentInfo.Builder).build()))
    }

    override fun setLinkUri(p0: Uri) {
        ContentBuilderCompat.setLinkUri(target as ContentInfo.Builder, p0)
    }

    override fun setFlags(flags: Int) {
        ContentBuilderCompat.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoSupport.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun adapt(p0: PendingCall): Any {
        // Returns the future at once; the call runs through enqueue, and the bridge completes the
        // future when a callback arrives.
        val future = CancellableFuture(p0)
        p0.enqueue(CallbackBridge(future, 12))
        return future
    }


    override fun onActivityResult(result: Any?) {

        // Receives a permission-to-granted map and converts it into parallel arrays in the map's
        // iteration order.
        val map = result as Map<String, Boolean>
        val registry = target as FragmentRegistry
        val perms = map.keys.toTypedArray()
        val grants = ArrayList(map.values)

        val grantResults = IntArray(grants.size)
        for (i in grantResults.indices) {
            // Granted becomes 0 and denied becomes -1, so {CAMERA=true, MIC=false} gives [0, -1].
            grantResults[i] = if (grants[i]) 0 else -1
        }
        // Each result consumes the oldest pending launch record; with none queued, a warning is
        // logged and nothing else happens.
        val requesting = registry.pendingLaunches.pollFirst() as LaunchRecord?
        if (requesting == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val who = requesting.who
        // The record's who must match a stored fragment; otherwise only a warning is logged.
        if (registry.store.findByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
        }
    }

    override fun onOpenSubMenu(p0: MenuModel): Boolean {
        val window: Window = (target as ActivityDelegate).window
        val callback: Window.Callback? = window.callback
        callback?.onMenuOpened(108, p0)
        return true
    }

    override fun onEvent(event: Bundle, idempotencyKey: String?) {
        // A null sink, possible after registerHandler(null), silently drops the event.
        val sink = target as BreadcrumbSink?
        if (sink != null) {
            try {
                // The JSON gets a fixed prefix and is logged with the time elapsed since the core
                // started, on the common worker rather than the calling thread.
                val json = "\$A\$:" + buildEventJson(event, idempotencyKey)
                val core = sink.core
                val elapsed = System.currentTimeMillis() - core.startTime
                (core.workers.common as Worker).submit(LogTask(core, elapsed, json))
            } catch (e: org.json.JSONException) {
                // A bundle value that JSONObject rejects drops only this event, with a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Exposes a single event time, at 0, which eventTimeAt and cuesAt also assume.
     */
    override fun eventTimeCount() = 1

    override fun logEvent(event: Bundle) {
        val connector = target as AnalyticsConnectorImpl
        connector.logEvent("clx", "_ae", event)
    }

    /**
     * A successful response with a body resumes with the body; a successful null body and an
     * unsuccessful status both resume with a failure.
     */
    override fun onResponse(call: HttpCall, response: Envelope) {
        val continuation = target as ResumableContinuation
        if ((response.primary as RawResponse).successful) {
            val body = response.secondary
            if (body == null) {
                val invocation = call.request()
                val key = CallInvocation::class
                // Reads the CallInvocation tag to name the interface method in the message; the !!
                // throws if the request has no such tag.
                val found = key.java.cast(invocation.tags.lookup(key))!!
                val method: Method = found.method
                val e = KotlinNullPointerException(
                    "Response from " + method.declaringClass.name + '.' + method.name +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWith(FailureResult(e))
            } else {
                continuation.resumeWith(body)
            }
        } else {
            val result = HttpStatusException(response)
            continuation.resumeWith(FailureResult(result))
        }
    }

    override fun registerHandler(p0: BreadcrumbSink?) {
        // Replaces target, so onEvent then forwards to this sink; null turns breadcrumbs off.
        target = p0
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }


    override fun startAnimation(
        scope: ScrollTarget,
        initialValue: Float,
        initialVelocity: Float,
        listener: ProgressListener,
        completion: Completion
    ): Any? {
        // Starts the decay at 0 with the given velocity and DecaySpec, passing a suspended marker
        // straight back so the caller stays suspended.
        val result = DecayAnimations.animate(
            scope, initialValue,
            AnimationStates.of(0.0F, initialVelocity, 28), this.target as DecaySpec, listener, completion
        )
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationOutcome
    }


    override fun onServiceBindingReported(p0: ConnectionStatus) {
        // Status code 0 counts as success; any other code goes to the failure listener, if one is
        // set.
        val success = p0.code == 0
        val client = target as RemoteClient
        if (success) {
            client.getRemoteService(null, client.getScopes())
        } else if (client.connectionFailedListener() != null) {
            client.connectionFailedListener()?.onConnectionFailed(p0)
        }
    }

    /**
     * Writes value with the JsonConfig flags; an IOException is swallowed and whatever was written
     * before it is returned.
     */
    open fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonConfig
            val output = JsonEmitter(writer, config.prettyPrint, config.escapeHtml, config.serializeNulls, config.lenient)
            output.write(value)
            output.finish()
            output.output.flush()
        } catch (e: IOException) {
            // whatever was written before the failure is returned
        }
        return writer.toString()
    }

    /**
     * A missing key or an empty operand list both return defaultValue.
     */
    open fun getArray(key: String, defaultValue: List<*>?): List<*>? {
        val entry = getEntry(key)
        if (entry != null) {
            val operands = entry.operands
            if (!operands.isEmpty()) {
                return operands
            }
        }
        return defaultValue
    }

    /**
     * Decodes delta-coded operands: [10, 2, 3] becomes [10, 12, 15]; unlike getArray it returns
     * null, not a default, when nothing is stored.
     */
    open fun getDelta(key: String): List<*>? {
        val entry = getEntry(key)
        if (entry != null) {
            val operands = entry.operands
            if (!operands.isEmpty()) {
                // turns the stored differences into absolute values
                val list = ArrayList<Any?>(operands)
                for (i in 1 until list.size) {
                    val previous = list[i - 1] as Number
                    val current = list[i] as Number
                    // Each sum is taken as Int, so fractional operands are truncated before they
                    // are added.
                    list[i] = current.toInt() + previous.toInt()
                }
                return list
            }
        }
        return null
    }

    open fun getEntry(key: String): DictEntry? {
        return (target as HashMap<*, *>)[key] as DictEntry?
    }

    /**
     * Returns only the first operand, converted by DictEntry.numberAt; extra operands are ignored.
     */
    open fun getNumber(defaultValue: Number?, key: String): Number? {
        val entry = getEntry(key)
        if (entry != null && !entry.operands.isEmpty()) {
            return entry.numberAt(0)
        }
        return defaultValue
    }

    /**
     * Turns a packet of pointer samples into changes paired with each pointer's previous state,
     * then updates the stored state in target for the next packet.
     */
    open fun produce(packet: Envelope, mapper: PositionMapper): ProducedPointerEvent {
        val previous = target as LongKeyMap
        val samples = packet.primary as List<*>
        val changes = LongKeyMap(samples.size)
        val size = samples.size
        for (i in 0 until size) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val state = previous.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports its own uptime and position as the
            // previous ones, with previousDown false.
            if (state == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                // The stored screen position is mapped to local coordinates now, so current layout
                // changes are reflected.
                previousPosition = mapper.toLocal(state.screenPosition)
            }
            val changeId = sample.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown, sample.type, sample.historical,
                    sample.scrollDelta, sample.originalPosition, sample.gestureScale, sample.gestureOffset
                )
            )
            val down = sample.down
            // Only pressed pointers are kept; a release removes the state, so the next press
            // starts fresh.
            if (down) {
                previous.put(id, PointerState(sample.uptime, sample.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return ProducedPointerEvent(changes, packet)
    }

    override fun nextEventIndex(j: Long): Int {
        // With the single event at 0, a negative time points to index 0 and any later time finds
        // no next event.
        return if (j < 0) 0 else -1
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Wraps the delegate's result in an Optional, so a null conversion becomes an empty Optional
     * instead of null.
     */
    override fun convert(t: Any?): Any {

        val body = t as HttpBody


        return Optional.ofNullable((target as ResponseConverter).convert(body))
    }

    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun onCloseMenu(x: MenuModel, z: Boolean) {
        (target as ActivityDelegate).closeActionMenu(x)
    }

    override fun eventTimeAt(p0: Int): Long {
        // Only index 0 is valid because eventTimeCount reports one event.
        Checks.argument(p0 == 0)
        return 0L
    }

    /**
     * Returns the package name of the context that target supplies; a null name is reported
     * through ProviderChecks.failNull.
     */
    override fun get(): Any? {
        val packageName = ((target as ContextSource).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        ProviderChecks.failNull("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    override fun cuesAt(p0: Long): List<*> {
        // Every non-negative time sees the whole cue list; negative times see none.
        return if (p0 >= 0) target as List<*> else Collections.emptyList<Any>()
    }

    override fun responseType(): Type {
        return target as Type
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createInstance(clientApi: String): Any? {
        val engine = target as CipherEngine
        val list = mutableListOf<Provider>()
        val array = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        for (name in array) {
            val value = Security.getProvider(name)
            if (value != null) list += (value)

        }

        var exception: Exception? = null
        for (provider in list) {
            try {
                return engine.instantiate(clientApi, provider)
            } catch (e: Exception) {
                if (exception == null) exception = e
            }
        }
        return engine.instantiate(clientApi, null)
    }

    /**
     * Only an Int 0 or 1 is accepted; a Long 1 or an Int 2 logs a warning and yields false, as
     * does a missing or empty entry.
     */
    open fun getBoolean(clientApi: String): Boolean {
        val entry = getEntry(clientApi)
        var result = false
        if (entry != null && !entry.operands.isEmpty()) {
            var value = false
            val k = entry.operands[0] as Number
            if (k is Int && k.toInt() == 0) {
                value = false
            } else if (k is Int && k.toInt() == 1) {
                value = true
            } else {
                Log.w("PdfBox-Android", "Expected boolean, got $k, returning default $value")
            }
            result = value
        }
        return result
    }

    override fun toString(): String {
        // Kind 0 renders the simple class name via ClassNames.appendSimpleName followed by the
        // map's entries, and kind 1 decodes the byte array; other kinds use Object.toString.
        return when (kind) {
            0 -> {
                val type = TypedHolder::class.java
                val builder = StringBuilder()
                ClassNames.appendSimpleName(type, builder, "[entries=")
                builder.append(target as HashMap<*, *>).append("]").toString()
            }

            1 -> String(target as ByteArray)

            else -> super.toString()
        }
    }
}
