/*
 * Gives one class many unrelated roles by storing everything in three untyped slots: primary,
 * secondary and payload. Each constructor or setter decides what the slots hold, and each method
 * casts them back to the types it expects, so a method called on an instance built for another
 * role fails its cast. The roles are biometric capability checks, dependency-ordered component
 * startup, coroutine file operations, archive extraction into a destination with a shared summary,
 * recursive copy or move between data sources, key and parameter builders, locale caching,
 * extractor sniffing and reflective field lookup. The companion object holds the lazily created
 * singleton, shared executors and the static extraction and reflection helpers.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Trace
import android.util.Log
import com.aldemex.filemanager.R
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

class AppServiceHub : ve0, ig, hg, zt7, FileOperations {

    /**
     * First slot; by role it holds, for example, the ct for biometric checks, the component result
     * map, the FileOperations used by extraction, key parameters, a key size, the cached
     * LocaleList or the extractor factory.
     */
    @JvmField var primary: Any? = null
    /**
     * Second slot; by role it holds, for example, the platform BiometricManager, the discovered
     * component set, the fq1 that every file operation runs on, key material, a tag size, the
     * cached dx4 or the chosen extractor.
     */
    @JvmField var secondary: Any? = null
    /**
     * Third slot; by role it holds, for example, the application Context, a woa, the analytics
     * CountDownLatch, an optional ID requirement, an az0, the current b02 input or the reusable
     * field result list.
     */
    @JvmField var payload: Any? = null

    /**
     * Value 11 fills primary with an hc8 whose a is NaN and secondary with an mx1. Value 29 fills
     * all three slots with empty maps. Any other value leaves primary and secondary null and
     * stores rr3(20) in payload, which getLocales locks on and so requires.
     */
    constructor(kind: Int) {
        when (kind) {
            11 -> {
                primary = hc8().apply { a = Float.NaN }
                secondary = mx1()
            }
            29 -> {
                primary = HashMap<Any, Any>()
                HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
                payload = HashMap<Any, Any>()
                HashMap<Any, Any>()
                HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
            else -> {
                payload = rr3(20)
            }
        }
    }

    /**
     * Leaves every slot null; getInstance fills the slots right after construction.
     */
    constructor() {}

    constructor(o: Any?) {
        primary = o
    }

    /**
     * Slot order is positional, and each method reads a fixed slot, so the arguments must match
     * what the later calls cast each slot to.
     */
    constructor(o: Any?, o1: Any?, o2: Any?) {
        primary = o
        secondary = o1
        payload = o2
    }

    /**
     * On API 29 both the BiometricManager and the woa are stored. On API 30 and later payload
     * stays null. Below API 29 secondary stays null, so the pre-R paths of canAuthenticate that
     * read secondary run only on API 29.
     */
    constructor(ct: ct) {
        primary = ct
        secondary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bj0.b(ct.a)
        } else {
            null
        }

        payload = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            woa(26)
        } else {
            null
        }

    }

    /**
     * Wraps d and e of the hk8 into the objects that b() and u() later return unchanged.
     */
    constructor(hk: hk8) {
        primary = hk
        secondary = mr6(hk.d as l22)
        payload = lr6(hk.e as k22)
    }

    /**
     * Stores a new plain object in primary and keeps the yu1 and the ComponentName in the other
     * two slots.
     */
    constructor(hp: hp3, b: yu1, tdComponent: ComponentName) {
        primary = Any()
        secondary = b
        payload = tdComponent
    }

    /**
     * From API 30 the answer comes straight from the platform manager through cj0.a. Older levels
     * check in order: kind rejected by xd0.Q gives -2, kind 0 or a null md4.a result gives
     * NO_HARDWARE, a kind accepted by xd0.N depends only on md4.b, and otherwise the result
     * depends on the exact API level. For example, on API 28 with b16 true and md4.b false, the
     * fingerprint path alone decides the result.
     */
    fun canAuthenticate(kind: Int): Int {
        val a1 = primary as ct
        val a = a1.a
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val b = secondary as BiometricManager?
            if (b == null) {
                Log.e(
                    "BiometricManager",
                    "Failure in canAuthenticate(). BiometricManager was null."
                )
                return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            }
            return cj0.a(b, kind)
        }
        if (!xd0.Q(kind)) {
            return -2 // BIOMETRIC_ERROR_UNSUPPORTED of androidx.biometric
        }
        if (kind != 0) {
            // md4.a is called again below rather than reused, so the second lookup is null-checked
            // separately.
            if (md4.a(a) != null) {
                if (xd0.N(kind)) {
                    val km = md4.a(a)
                    if (km != null && md4.b(km)) {
                        return BiometricManager.BIOMETRIC_SUCCESS
                    } else {
                        return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                    }
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    val b = secondary as BiometricManager?
                    if (b == null) {
                        Log.e(
                            "BiometricManager",
                            "Failure in canAuthenticate(). BiometricManager was null."
                        )
                        return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                    }
                    return bj0.a(b)
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    // On API 28 the package manager must exist and pass b16.a, or the result is
                    // NO_HARDWARE without any further check.
                    if (a != null && a.packageManager != null && b16.a(a.packageManager)) {
                        val km = md4.a(a1.a)
                        if (km == null || !md4.b(km)) {
                            return canAuthenticateWithFingerprint()
                        } else {
                            // When md4.b holds on API 28, only a fingerprint success counts; any
                            // other fingerprint result becomes status -1 rather than an error
                            // code.
                            if (canAuthenticateWithFingerprint() == BiometricManager.BIOMETRIC_SUCCESS) {
                                return BiometricManager.BIOMETRIC_SUCCESS
                            } else {
                                return -1 // BIOMETRIC_STATUS_UNKNOWN of androidx.biometric
                            }
                        }
                    } else {
                        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                    }
                } else {
                    return canAuthenticateWithFingerprint()
                }
            }
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    /**
     * Returns HW_UNAVAILABLE when no woa was stored (API 30 and later, or this constructor not
     * used) and NO_HARDWARE in every other case.
     */
    fun canAuthenticateWithFingerprint(): Int {
        val c = payload as woa?
        if (c == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    /**
     * Copies in 128 KiB chunks, because 128 shl 10 is 131072. report gets each chunk's byte count,
     * not the running total, which is returned at the end. For example, a 300000-byte stream that
     * fills the buffer gives reports of 131072, 131072 and 37856 and returns 300000.
     */
    suspend fun copyStream(input: InputStream, out: OutputStream, report: suspend (Long) -> Any?): Long {
        var x = 0L
        val w = ByteArray(128 shl 10)

        while (true) {
            // Runs before each read, so every chunk passes kv6.w with the current coroutine
            // context before more data is consumed.
            kv6.w(coroutineContext)
            val r = input.read(w)
            // A read of 0 also ends the loop, not only the -1 end-of-stream value.
            if (r <= 0)
                break
            out.write(w, 0, r)
            x += r.toLong()
            report(r.toLong())
        }

        // Flushes before returning so buffered output is written even if the caller does not close
        // the stream.
        out.flush()
        return x
    }


    /**
     * Needs a hub from getInstance, since it casts payload to Context and secondary to a class
     * set. Metadata keys whose string value equals the startup resource string are loaded as class
     * names, and only xu3 implementations are kept. The discovered set lives in the hub, so
     * entries from earlier calls are initialized again, though already-built ones return their
     * cached result. Null metadata does nothing.
     */
    fun initializeFromMetadata(metadata: Bundle?) {
        val discovered = secondary as HashSet<Class<*>>
        val startup = (payload as Context).getString(R.string.androidx_startup)
        if (metadata != null) {
            try {
                // One resolving set is shared by every top-level component in this call; on
                // success it holds nothing between them because each class removes itself after
                // creation.
                val initializing = HashSet<Class<*>>()
                for (key in metadata.keySet()) {
                    if (startup == metadata.getString(key, null)) {
                        val clazz = Class.forName(key)
                        if (xu3::class.java.isAssignableFrom(clazz)) {
                            discovered.add(clazz)
                        }
                    }
                }

                for (component in discovered) {
                    initializeComponent(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                // Only a missing class is wrapped here; errors from initializeComponent propagate
                // as they are.
                throw od1(e, 8)
            }
        }
    }

    /**
     * Builds components depth-first. The resolving set holds the classes on the current chain, and
     * the pool caches each created result, so every class is created once per hub. For example, if
     * A depends on B and B on A, initializing A adds A, recurses into B, then meets A again in the
     * resolving set and throws the cycle error. The inner catch in B's caller then wraps that
     * error in od1.
     */
    fun initializeComponent(clazz: Class<*>, resolving: HashSet<Class<*>>): Any? {
        val pool = primary as HashMap<Class<*>, Any?>
        val tracingEnabled = cca.C()

        try {
            if (tracingEnabled)
                cca.g(clazz.simpleName)

            // The cycle check comes before the cache lookup, so a class on the current chain is
            // reported even if a result was somehow cached.
            if (resolving.contains(clazz))
                throw IllegalStateException("Cannot initialize ${clazz.name}. Cycle detected.")

            if (pool.containsKey(clazz))
                return pool[clazz]

            resolving.add(clazz)

            try {
                // Needs an accessible no-argument constructor; any reflective failure is wrapped
                // in od1 by the catch below.
                val instance = (clazz.getDeclaredConstructor().newInstance() as xu3<*>)

                val dependencies = instance.dependencies()
                if (dependencies.isNotEmpty()) {
                    // Dependencies already in the pool are skipped; the others are created first,
                    // so they exist in the pool before this component's create runs.
                    for (class_ in dependencies) {
                        if (!pool.containsKey(class_)) {
                            initializeComponent(class_, resolving)
                        }
                    }
                }

                val created = instance.create(payload as Context)
                // Removal happens only on success; after a failure the class stays in the caller's
                // resolving set.
                resolving.remove(clazz)
                pool[clazz] = created

                return created
            } catch (e: Throwable) {
                throw od1(e, 8)
            }
        } finally {
            Trace.endSection()
        }
    }

    companion object {

        /**
         * Volatile so a thread that sees the instance without taking the lock also sees its filled
         * slots.
         */
        @Volatile
        @JvmField
        var instance: AppServiceHub? = null

        @JvmField val lock = Any()
        @JvmField val taskRunner = cr1(0)
        @JvmField val workQueue = gm(4)
        @JvmField val threadChecker = ys1()
        @JvmField val backgroundExecutor = bx3(2, -9223372036854775807L)
        @JvmField val blockingExecutor = bx3(3, -9223372036854775807L)

        /**
         * Only logs at debug level when the check fails; it never throws, so callers keep running
         * on the wrong thread.
         */
        @JvmStatic
        fun checkBackgroundThread() {
            if (!threadChecker.isBackgroundThread()) {
                val devId = "Must be called on a background thread, was called on ${Thread.currentThread().name}."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", devId, null)
                }
            }
        }

        @JvmStatic
        fun checkBlockingThread() {
            if (!threadChecker.isBlockingThread()) {
                val devId = "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", devId, null)
                }
            }
        }

        /**
         * Double-checked locking creates one hub per process. It keeps the application context
         * rather than the given context, and arranges the slots as the startup methods expect: the
         * context in payload, the discovered set in secondary and the result pool in primary.
         */
        @JvmStatic
        fun getInstance(context: Context): AppServiceHub {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = AppServiceHub().apply {
                            payload = context.applicationContext
                            secondary = HashSet<Class<*>>()
                            primary = HashMap<Class<*>, Any?>()
                        }
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun singleItemPage(hub: AppServiceHub, name: String, details: ListingDetails): ListingPage {
            // Wraps the single named item in a page whose two leading numbers are zero.
            return ListingPage(0, 0, mz0.Z(ListingItem(name, details)))
        }

        /**
         * Writes nothing unless both ids are present. It creates an empty marker file named from
         * the new session id under the location ay.c gives for the previous id. An IOException is
         * only logged, so callers never see it.
         */
        @JvmStatic
        fun persistAqsSessionId(ay: ay2, previousSessionId: String?, sessionId: String?) {
            if (previousSessionId != null && sessionId != null) {
                try {
                    ay.c(previousSessionId, "aqs.$sessionId").createNewFile()
                } catch (e: IOException) {
                    Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
                }
            }
        }

        /** Decompresses a single-stream archive and extracts it, or its inner tar, into [destination]. */
        @JvmStatic
        suspend fun extractStream(
            hub: AppServiceHub,
            collector: e43<Any?>,
            file: FileEntry,
            format: ArchiveFormat,
            stream: InputStream,
            destination: ExtractDestination,
            summary: ExtractionSummary
        ) {
            // Avoids double buffering when the caller already passed a buffered stream.
            val source = if (stream is BufferedInputStream) stream else BufferedInputStream(stream, 8192)
            // The enum ordinal picks the decoder. Ordinal 2 sets decompressConcatenated, so
            // back-to-back compressed members decode as one stream. Ordinals 4 and 5 pass -1 as
            // memoryLimitKiB. Any other ordinal reports through m72.i and returns without
            // extracting anything.
            val decoded: InputStream = when (format.ordinal) {
                2 -> {
                    val builder = th3()
                    builder.S = yh3.a
                    builder.O = j3(source, 1)
                    builder.decompressConcatenated = true
                    uh3(builder)
                }
                3 -> xc0(source, true)
                4 -> {
                    val builder = oe9()
                    builder.memoryLimitKiB = -1
                    builder.O = j3(source, 1)
                    builder.S = true
                    ti4(builder)
                }
                5 -> {
                    val builder = si4()
                    builder.memoryLimitKiB = -1
                    builder.O = j3(source, 1)
                    ti4(builder)
                }
                else -> {
                    m72.i(format, "not a single-stream format: ")
                    return
                }
            }
            // The 131072-byte buffer is far larger than the 512-byte mark, so reset always rewinds
            // to the start of the decoded data.
            BufferedInputStream(decoded, 131072).use { buffered ->
                // Peek at the decompressed header to detect an inner tar archive.
                buffered.mark(512)
                val bs = ByteArray(512)
                var count = 0
                // A single read may return fewer bytes than asked, so it loops until 512 bytes are
                // read or the stream ends.
                while (count < 512) {
                    val read = buffered.read(bs, count, 512 - count)
                    if (read < 0) break
                    count += read
                }
                buffered.reset()
                // A stream shorter than 512 bytes gives a header trimmed to the bytes actually
                // read, so isTarHeader never sees unused zero bytes.
                val header = if (count != 512) bs.copyOf(count) else bs
                if ((if (ArchiveFormat.isTarHeader(header)) ArchiveFormat.TAR else ArchiveFormat.UNSUPPORTED) == ArchiveFormat.TAR) {
                    // The stream was reset to the start, so the tar reader sees the header it was
                    // detected from.
                    hub.extractEntries(TarStreamReader(h88(buffered)), destination, summary, collector)
                    return
                }
                // A non-tar stream becomes one output file named from the archive's name by
                // decompressedName.
                val name = ArchiveFormat.decompressedName(file.name)
                collector.emit(
                    ExtractProgress(name, summary.count, 0, summary.totalBytes, (summary.source as FileEntry).size)
                )
                // An empty path resolves to the destination root; if that fails, the single output
                // is recorded as failed and nothing is written.
                val target = destination.resolveDirectory("") as Uri?
                if (target == null) {
                    (summary.failed as ArrayList<String>).add(name)
                    return
                }
                hub.uploadEntry(target, name, buffered, summary)
            }
        }

        /** Extracts an archive that needs random access, downloading it to a temporary file if it has no readable path. */
        @JvmStatic
        suspend fun extractLocalFile(
            hub: AppServiceHub,
            collector: e43<Any?>,
            file: FileEntry,
            format: ArchiveFormat,
            destination: ExtractDestination,
            summary: ExtractionSummary
        ) {
            // The temporary file is named with System.nanoTime inside the directory held in
            // hub.secondary, and the finally block deletes it even when the local path was used
            // and it was never written.
            val temp = bz2.D(hub.secondary as File, "extract-" + System.nanoTime() + ".tmp")
            try {
                val path = file.path
                var local: File? = if (path != null) File(path) else null
                // A path that exists but cannot be read is handled like a missing path, so the
                // content is downloaded instead.
                if (local != null && !local.canRead()) {
                    local = null
                }
                if (local == null) {
                    hub.downloadToFile(file, temp)
                    local = temp
                }
                // Ordinal 6 opens through an si4 builder with maxMemoryLimitKiB set to
                // Int.MAX_VALUE. Ordinals 7 and 8 use i00, and any other ordinal is a programming
                // error here.
                when (format.ordinal) {
                    6 -> {
                        val builder = si4()
                        builder.maxMemoryLimitKiB = Int.MAX_VALUE
                        builder.O = j3(local, 0)
                        val archive = builder.T()
                        archive.use {
                            hub.extractEntries(FileArchiveReader(archive), destination, summary, collector)
                        }
                    }
                    7, 8 -> {
                        val archive = i00(local)
                        archive.use {
                            // Before any entry is written, the whole archive is rejected with
                            // ExtractionException when D0 is true or any entry matches a00(0).
                            if (if (archive.D0()) true else archive.o0().stream().anyMatch(a00(0))) {
                                b20.F0(arrayOf<Any>())
                                throw ExtractionException()
                            }
                            hub.extractEntries(IndexedArchiveReader(archive), destination, summary, collector)
                        }
                    }
                    else -> throw IllegalStateException("unexpected local-file format $format")
                }
            } finally {
                temp.delete()
            }
        }

        /** Reads up to the first 512 bytes of [file]. */
        @JvmStatic
        suspend fun readHeader(hub: AppServiceHub, file: FileEntry): OperationResult<*> {
            // The FileOperations in primary opens the file; a failure is returned as is, without
            // wrapping.
            val result = (hub.primary as FileOperations).openInput(file) as OperationResult<*>
            if (result is OperationFailure) {
                return result
            }
            // The stream is closed by use whether or not the read succeeds.
            return try {
                ((result as OperationSuccess).value as Closeable).use { closeable ->
                    val stream = closeable as InputStream
                    val bs = ByteArray(512)
                    var count = 0
                    // Loops until 512 bytes or end of stream; a shorter file gives a trimmed
                    // array, and an empty file gives an empty array.
                    while (count < 512) {
                        val read = stream.read(bs, count, 512 - count)
                        if (read < 0) break
                        count += read
                    }
                    OperationSuccess(if (count != 512) bs.copyOf(count) else bs)
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not turned into an ordinary failure
                // result.
                throw e
            } catch (e: Throwable) {
                OperationFailure(yv1.Q(file.name, e), e)
            }
        }

        /**
         * finder.c holds the klb match options and finder.b a count of matches to skip. Fields
         * come from getAllFields when options.a is set, otherwise from declaredFields, with public
         * fields as the fallback when reflection throws an Error. A field is kept only if it has
         * every modifier bit in c, none of the bits in d, a type outside h, and a type equal to e
         * (when g is set) or assignable to e.
         */
        @JvmStatic
        fun collectFields(c: Class<*>, finder: de0, list: ArrayList<Field>) {
            val options = finder.c as klb?
            val fields: Array<Field> = if (options != null && options.a) {
                getAllFields(c, options.a, options.b, null)
            } else {
                try {
                    c.declaredFields
                } catch (e: Error) {
                    c.fields
                }
            }
            for (field in fields) {
                if ((finder.c as klb?) != null) {
                    val required = (finder.c as klb).c
                    if ((field.modifiers and required) == required) {
                        val current = finder.c as klb
                        if ((field.modifiers and current.d) == 0 && !current.h.contains(field.type)) {
                            val matcher = finder.c as klb
                            if (if (matcher.g) field.type == (finder.c as klb).e else matcher.e.isAssignableFrom(field.type)) {
                                // Skip the first matches until the requested index is reached.
                                val skip = finder.b
                                // For example, with finder.b at 2 the first two matches only count
                                // it down to 0, and the third and every later match are added.
                                if (skip == 0) {
                                    // Made accessible so callers can read or write private fields
                                    // from the list.
                                    field.isAccessible = true
                                    list.add(field)
                                } else {
                                    finder.b = skip - 1
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * First walks up from start until icb.d accepts a class; if none does, it returns an empty
         * array. Declared and public fields of that class are concatenated, so a public field
         * declared there appears twice. With includeSuperclasses, each further superclass adds its
         * fields until depth levels are added. For example, depth 2 adds the parent and the
         * grandparent, and depth 0 adds none. Reflection Errors are skipped per call.
         */
        @JvmStatic
        fun getAllFields(start: Class<*>?, includeSuperclasses: Boolean, depth: Int, list: List<*>?): Array<Field> {
            var c = start
            while (c != null && !icb.d(c, list)) {
                c = c.superclass
            }
            val fields = arrayOf<Field>()
            if (c != null) {
                var declared = arrayOf<Field>()
                var public = arrayOf<Field>()
                try {
                    declared = c.declaredFields
                } catch (e: Error) {
                }
                try {
                    public = c.fields
                } catch (e: Error) {
                }
                var all = declared + public
                if (!includeSuperclasses) {
                    return all
                }
                var superclass = c.superclass
                var level = 0
                // A negative depth never equals the level, so the walk then continues to the root
                // class.
                while (superclass != null && level != depth) {
                    try {
                        all = all + superclass.declaredFields
                    } catch (e: Error) {
                    }
                    try {
                        all = all + superclass.fields
                    } catch (e: Error) {
                    }
                    superclass = superclass.superclass
                    level++
                }
                return all
            }
            return fields
        }
    }

    /**
     * This and the other suspend file operations run their task through z0a.X with the fq1 held in
     * secondary, so the hub must be built with that object in the second slot.
     */
    override suspend fun createFile(fileUri: Uri, mimeType: String, displayName: String): Any? =
        z0a.X(secondary as fq1, tp1(mimeType, this, fileUri, displayName, null))

    override suspend fun query(childDocumentUri: Uri, filter: QueryFilter): Any? =
        z0a.X(secondary as fq1, d02(childDocumentUri, this, filter, null, 2))

    /**
     * Locking on secondary lets only one event wait at a time. The latch is stored before the
     * event is passed to primary, so the listener callback s can find it. The wait lasts at most
     * 500 ms; a timeout or an interrupt is only logged, and the latch is cleared afterwards so
     * later callbacks do nothing.
     */
    override fun x(params: Bundle?) {
        synchronized(secondary!!) {
            val logger = tc6.v
            logger.i0("Logging event _ae to Firebase Analytics with params $params")
            payload = CountDownLatch(1)
            (primary as cu0).x(params)
            logger.i0("Awaiting app exception callback from Analytics...")
            try {
                if ((payload as CountDownLatch).await(500L, TimeUnit.MILLISECONDS)) {
                    logger.i0("App exception callback received from Analytics listener.")
                } else {
                    logger.m0("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            payload = null
        }
    }

    /**
     * Counts down only for the event name _ae and only while x is waiting; other names or calls
     * outside a wait are ignored.
     */
    override fun s(params: Bundle?, name: String?) {
        val latch = payload as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Order matters. The instance is created from the scope, then the caller's configure runs,
     * then the action is built, then the internal configure registers handlers on it. The handler
     * lists b, c, d and e then run against parts of action.b(), and each entry of f adds one
     * interceptor on cz.e.
     */
    override fun install(scope: s86, configure: ob3): Any? {
        scope as az
        val configureInternal = secondary as ob3
        val instance = (primary as lt).invoke(scope)
        configure.invoke(instance)

        val action = bt1(scope, instance, payload as s30)

        configureInternal.invoke(action)

        for (oy in action.b as ArrayList<oy3>)
            oy.a.invoke(action.b())

        for (oy in action.c as ArrayList<oy3>)
            oy.a.invoke(action.b().c)

        for (oy in action.d as ArrayList<oy3>)
            oy.a.invoke(action.b().d)

        for (oy in action.e as ArrayList<oy3>)
            oy.a.invoke(action.b().d)

        for (y in action.f as ArrayList<xl3>) {
            val a = action.b()
            val b = ax0(null as lo3?, null as mo1?)
            a.intercept(cz.e, b)
        }

        return tc6(0)
    }

    /**
     * The s30 is the same object passed into the action built by install.
     */
    override fun getKey(): s30 {
        return payload as s30
    }

    /**
     * Shares the d02 task class with query and readTo; the trailing number selects its work.
     */
    override suspend fun createDirectory(key: Uri, mimeType: String): Any? =
        z0a.X(secondary as fq1, d02(mimeType, this, key, null, 1))

    /**
     * Move and copy build the same j02 task and differ only in the boolean, true here and false in
     * copy. The parent is first mapped through the UriResolver in payload, and the result is a d43
     * of progress values built on the fq1.
     */
    override fun move(children: List<FileEntry>, parent: Uri, confirmation: ConflictPolicy): d43<Boolean> =
        ur8.B(
            ww1(
                j02(this, (payload as UriResolver).resolve(parent), true, children, confirmation, null), 2
            ), secondary as fq1
        )

    /**
     * Deletion returns a d43 built the same way as move and copy.
     */
    override fun delete(children: List<FileEntry>): d43<Boolean> =
        ur8.B(
            ww1(f02(children, this, null), 2),
            secondary as fq1
        )

    override fun copy(localFiles: List<FileEntry>, parent: Uri, confirmation: ConflictPolicy): d43<Boolean> =
        ur8.B(
            ww1(
                j02(this, (payload as UriResolver).resolve(parent), false, localFiles, confirmation, null), 2
            ), secondary as fq1
        )

    /**
     * batchSize and the confirmation callback are passed unchanged to the h02 task.
     */
    override fun processAll(remoteFiles: List<FileEntry>, batchSize: Int, confirmation: ob3): d43<Boolean> {
        return ur8.B(
            ww1(h02(remoteFiles, this, confirmation, batchSize, null), 2),
            secondary as fq1
        )
    }

    /**
     * resolve and openInput build the same g02 task and differ only in the trailing 0 or 1.
     */
    override suspend fun resolve(remoteFile: FileEntry): Any? =
        z0a.X(secondary as fq1, g02(remoteFile, this, null, 0))

    override suspend fun openInput(remoteFile: FileEntry): Any? =
        z0a.X(secondary as fq1, g02(remoteFile, this, null, 1))

    override suspend fun rename(remoteFile: FileEntry, localFileName: String): Any? =
        z0a.X(secondary as fq1, d02(localFileName, this, remoteFile, null))

    override suspend fun writeFile(localFile: Uri, parentId: String, source: InputStream, mimeType: String?): Any? =
        z0a.X(secondary as fq1, sn0(parentId, this, localFile, mimeType, source, null, 1))

    override suspend fun readTo(remoteFile: FileEntry, parent: OutputStream): Any? =
        z0a.X(secondary as fq1, d02(remoteFile, this, parent, null, 0))

    override suspend fun list(parentFile: Uri): Any? =
        z0a.X(secondary as fq1, n5(parentFile, this, null, 6))

    /**
     * Returns the lr6 wrapper created by the hk8 constructor.
     */
    override fun u(): kq7 =
        payload as lr6

    override fun b(): xu7 =
        secondary as mr6

    /**
     * Direction, target, scale and extent all live on the object at payload.a, so these accessors
     * need an az0 in payload.
     */
    fun getDirection(): ck4 {
        return (payload as az0).a.b
    }

    fun setDirection(b: ck4) {
        (payload as az0).a.b = b
    }

    /**
     * Returns null after reporting through jh9.t when parameters or key material are missing, or
     * when the parameter size differs from the key byte count. It also fails when an ID
     * requirement is present but the parameters do not need one, or the reverse. For example,
     * parameters for 16 bytes with 32-byte material fail with the key size message. The variant
     * then decides the output prefix: e uses yw5.a with no ID, d uses yw5.a(id) and c uses
     * yw5.b(id).
     */
    fun buildAesGcmSivKey(): ke? {
        val a1 = primary as pe? ?: run {
            jh9.t("Cannot build without parameters and/or key material")
            return null
        }
        val a2 = secondary as h? ?: run {
            jh9.t("Cannot build without parameters and/or key material")
            return null
        }
        val a = a2.b as gt0
        val a3 = a.a.size

        if (a1.a != a3) {
            jh9.t("Key size mismatch")
            return null
        }

        if (a1.a() && payload as Int? == null) {
            jh9.t(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
            return null
        }
        if (!(primary as pe).a() && payload as Int? != null) {
            jh9.t(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
            return null
        }

        val variant: gt0 = when ((primary as pe).b) {
            oe.e -> {

                yw5.a
            }

            oe.d -> {
                yw5.a(payload as Int?)
            }

            oe.c -> {
                yw5.b(payload as Int?)
            }

            else -> {
                oo6.z((primary as pe).b, "Unknown AesGcmSivParameters.Variant: ")
                return null
            }
        }
        return ke(primary as pe, secondary as h, variant, payload as Int?)
    }

    fun dataSourceFor(uri: Uri): DataSource? {
        // The first source in list order that handles the URI wins, so list order decides between
        // overlapping sources.
        val source = (primary as List<DataSource>).firstOrNull { it.handles(uri) }
        if (source != null) {
            return source
        }
        // Returns null after reporting; transfer asserts non-null, so an unhandled URI fails there
        // with a NullPointerException.
        sm8.o(uri, "No data source for ")
        return null
    }

    /** Copies or moves [file] into [newParentId] as [newName], descending into directories. */
    suspend fun transfer(
        file: FileEntry,
        newParentId: Uri,
        newName: String,
        deleteSource: Boolean,
        overwrite: Boolean,
        reportProgress: suspend (Long) -> Any?
    ) {
        // Runs on every call, including each recursive child, so a directory tree passes kv6.w
        // once per entry.
        kv6.w(coroutineContext)
        val sourceUri = file.uri
        val mimeType = file.mimeType
        val fromDataSource = dataSourceFor(sourceUri)!!
        val toDataSource = dataSourceFor(newParentId)!!

        // The fast path needs the same source instance (compared by identity), an unchanged name
        // and a non-null result from move. It reports the whole size at once; if move returns
        // null, the code falls through to copy and delete.
        if (deleteSource && fromDataSource === toDataSource && newName == file.name && fromDataSource.move(file, newParentId) != null) {
            reportProgress(file.size)
            return
        }

        if (!file.isDirectory) {
            // An existing file of the same name is reused when overwrite is set. Otherwise a new
            // name from FileNames.copyName is used, so the existing file is kept.
            val existing = toDataSource.listFiles(newParentId).firstOrNull { it.name == newName }
            val destinationFile = if (existing != null && overwrite) {
                existing
            } else if (existing != null) {
                toDataSource.createFile(newParentId, FileNames.copyName(newName, si6.O(newName)), mimeType)
            } else {
                toDataSource.createFile(newParentId, newName, mimeType)
            }
            // Both streams are closed by use before any cleanup in the catch block runs.
            try {
                fromDataSource.openInputStream(sourceUri).use { input ->
                    toDataSource.openOutputStream(destinationFile.uri).use { output ->
                        copyStream(input, output, reportProgress)
                    }
                }
            } catch (e: Throwable) {
                // Remove a partially written file only if it was newly created.
                if (existing == null) {
                    try {
                        toDataSource.delete(destinationFile)
                    } catch (ignored: Throwable) {
                    }
                }
                // The original error is rethrown, and a failed cleanup delete is ignored so it
                // cannot hide that error.
                throw e
            }
            // The source is deleted only after its content was fully copied.
            if (deleteSource) {
                fromDataSource.delete(file)
            }
            return
        }

        // A listing failure counts as no children, so a new directory is created instead of
        // aborting.
        val existingChildren = runCatching { toDataSource.listFiles(newParentId) }.getOrDefault(emptyList())
        // An existing directory of the same name is merged into rather than duplicated; a file of
        // that name does not count.
        val directory = existingChildren.firstOrNull { it.name == newName && it.isDirectory }
            ?: toDataSource.createDirectory(newParentId, newName)
        // Children keep their names, and the overwrite and delete choices apply to the whole tree.
        for (child in fromDataSource.listFiles(sourceUri)) {
            transfer(child, directory.uri, child.name, deleteSource, overwrite, reportProgress)
        }
        // The source directory is deleted after its children were moved.
        if (deleteSource) {
            fromDataSource.delete(file)
        }
    }

    /**
     * An open failure becomes ExtractionException with its message. Success copies in 128 KiB
     * chunks with no progress reporting, and every chunk passes kv6.w first.
     */
    suspend fun downloadToFile(fileName: FileEntry, destinationFile: File) {
        val dataSource = primary as FileOperations
        val result = dataSource.openInput(fileName) as OperationResult<*>
        if (result is OperationFailure)
            throw ExtractionException(result.message)
        else {
            val stream = (result as OperationSuccess).value as Closeable
            stream.use { closeable ->
                val input = closeable as InputStream
                FileOutputStream(destinationFile).use { output ->
                    var read: Int
                    val buffer = ByteArray(128 shl 10)
                    while (true) {
                        kv6.w(coroutineContext)
                        read = input.read(buffer)
                        if (read < 0)
                            break
                        output.write(buffer, 0, read)
                    }
                }
            }
        }
    }

    /**
     * Writes through the FileOperations in primary. Success adds one to the count and the
     * resulting file's reported size to totalBytes; failure records the child name.
     */
    suspend fun uploadEntry(sourceUri: Uri, childName: String, source: InputStream, summary: ExtractionSummary) {
        val dataSource = primary as FileOperations
        val wrapped = ForwardingInputStream(source)
        val result = dataSource.writeFile(sourceUri, childName, wrapped, null) as OperationResult<*>
        if (result is OperationSuccess) {
            summary.count++
            summary.totalBytes += (result.value as FileEntry).size
        } else {
            (summary.failed as ArrayList<String>).add(childName)
        }
    }

    /** Extracts every entry of [reader] below [destination], recording entries that could not be written. */
    suspend fun extractEntries(
        reader: ArchiveReader,
        destination: ExtractDestination,
        summary: ExtractionSummary,
        collector: e43<Any?>
    ) {
        // The start event carries the reader's entry count and the archive's own size.
        collector.emit(ExtractStarted(reader.entryCount(), (summary.source as FileEntry).size))
        while (true) {
            kv6.w(coroutineContext)
            // A null entry means the reader is exhausted, which ends extraction normally.
            val entry = reader.nextEntry() ?: return
            val entryName = entry.name
            val failed = summary.failed as ArrayList<String>
            // Caps the work: once failures plus successes reach 100000, the current name is
            // recorded as failed and extraction stops. For example, 99999 written entries and one
            // failure stop at the next entry.
            if (failed.size + summary.count >= 100000) {
                failed.add(entryName)
                return
            }
            // Rejects absolute, drive-qualified and parent-escaping entry paths.
            val normalized = entryName.replace('\\', '/')
            val trimmed = n18.f1(normalized, '/')
            val path: String? =
                if (trimmed.length != 0 && !u18.g0(entryName, "/", false) && !n18.j0(entryName, ":", false)) {
                    val segments = (n18.O0(trimmed, charArrayOf('/')) as Iterable<String>)
                        .filter { it.length > 0 && it != "." }
                    if (segments.isNotEmpty()) {
                        if (segments.any { it == ".." }) null else segments.joinToString("/")
                    } else {
                        null
                    }
                } else {
                    null
                }
            if (path == null) {
                failed.add(entryName)
                continue
            }
            // The name derived by n18.W0 from the cleaned path is what progress events show and
            // uploads use as the child name.
            val fileName = n18.W0('/', path, path)
            val total = reader.entryCount()
            collector.emit(
                ExtractProgress(fileName, summary.count, total, summary.totalBytes, (summary.source as FileEntry).size)
            )
            // Directory entries write nothing; they only resolve the directory, and a failure is
            // recorded.
            if (entry.isDirectory) {
                if (destination.resolveDirectory(path) == null) {
                    (summary.failed as ArrayList<String>).add(entry.name)
                }
                continue
            }
            // The parent directory comes from n18.a1 on the cleaned path; a null result marks the
            // entry as failed without opening it.
            val parent = destination.resolveDirectory(n18.a1('/', path, "")) as Uri?
            if (parent == null) {
                (summary.failed as ArrayList<String>).add(entry.name)
            } else {
                // A null stream marks the entry as failed while extraction continues.
                val stream = reader.openEntry(entry)
                if (stream != null) {
                    uploadEntry(parent, n18.W0('/', path, path), stream, summary)
                } else {
                    (summary.failed as ArrayList<String>).add(entry.name)
                }
            }
        }
    }

    fun getTarget(): yy0 {
        return (payload as az0).a.c
    }

    fun setTarget(value: yy0) {
        (payload as az0).a.c = value
    }

    /**
     * Only 16 or 32 bytes are accepted. The message reports bits, so 24 gives "Invalid key size
     * 192".
     */
    fun setKeySizeBytes(keySizeBytes: Int) {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    keySizeBytes * 8
                )
            )
        }
        primary = keySizeBytes
    }

    fun setTagSizeBytes(tagSizeBytes: Int) {
        // Accepts 10 to 16 inclusive; for example 9 or 17 throws.
        if (tagSizeBytes < 10 || 16 < tagSizeBytes) {
            throw GeneralSecurityException(
                kh9.g(tagSizeBytes, "Invalid tag size for AesCmacParameters: ")
            )
        }
        secondary = tagSizeBytes
    }

    /**
     * Applies the same presence, size and ID-requirement checks as the other key builders, each
     * reporting through jh9.t and returning null. Here both variants e and d map to yw5.a(id), c
     * maps to yw5.b(id) and f maps to yw5.a with no ID.
     */
    fun buildAesCmacKey(): ec? {
        val a1 = primary as jc? ?: run {
            jh9.t("Cannot build without parameters and/or key material")
            return null
        }
        val a2 = secondary as h? ?: run {
            jh9.t("Cannot build without parameters and/or key material")
            return null
        }
        val a = a2.b as gt0
        val a3 = a.a.size

        if (a1.a != a3) {
            jh9.t("Key size mismatch")
            return null
        }

        if (a1.a() && payload as Int? == null) {
            jh9.t(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
            return null
        }
        if (!(primary as jc).a() && payload as Int? != null) {
            jh9.t(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
            return null
        }

        val variant: gt0 = when ((primary as jc).c) {
            ic.f -> {

                yw5.a
            }

            ic.e, ic.d -> {
                yw5.a(payload as Int?)
            }

            ic.c -> {
                yw5.b(payload as Int?)
            }

            else -> {
                oo6.z((primary as jc).c, "Unknown AesCmacParametersParameters.Variant: ")
                return null
            }
        }
        return ec(primary as jc, secondary as h, variant, payload as Int?)
    }

    /**
     * The cache is keyed on the identity of the default LocaleList, so any new list instance
     * rebuilds the dx4 even with equal contents. The lock is the rr3 in payload, so only instances
     * from the kind constructor's default branch can call this.
     */
    fun getLocales(): dx4 {

        val systemLocales = LocaleList.getDefault()
        synchronized(payload as rr3) {
            val cached = secondary as dx4?

            if (cached == null || systemLocales !== (primary as LocaleList?)) {
                val size = systemLocales.size()

                val localeList = ArrayList<cx4>(size)

                for (i in 0 until size) {
                    localeList.add(cx4(systemLocales[i]))
                }

                val created = dx4(localeList)
                primary = systemLocales
                secondary = created
                return created
            }

            return cached
        }
    }

    fun getScale(): m52 {
        return (payload as az0).a.a
    }

    fun setScale(value: m52) {
        (payload as az0).a.a = value
    }

    fun getCurrentPosition(): Long {
        // Returns -1 until initExtractor stores an input.
        return if ((payload as b02?) != null) {
            (payload as b02).d
        } else {
            -1L
        }
    }

    fun getExtent(): Long {
        return (payload as az0).a.d
    }

    /**
     * Each call replaces the input with a new b02 at the given position. An extractor chosen
     * earlier is kept, so sniffing and the f(output) binding happen only on the first call. A
     * single candidate is taken without sniffing. With several, the first whose c() accepts the
     * input wins; a rejection records its e() value, and an EOFException counts as not matching.
     */
    fun initExtractor(
        input: jw1,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: sj6
    ) {
        val extractorInput = b02(input, position, length)
        payload = extractorInput
        if ((secondary as ht2?) != null) {
            return
        }
        val extractors = (primary as kt2).b(uri, responseHeaders)
        val sniffFailures = qs3.m(extractors.size)
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.c(extractorInput)) {
                        secondary = extractor
                        extractorInput.f = 0
                        break
                    }
                    sniffFailures.c(extractor.e())
                } catch (e: EOFException) {
                } catch (e: Throwable) {
                    // After each attempt either an extractor was chosen or the read position is
                    // unchanged; f is reset to 0 before the next candidate or before the error
                    // propagates.
                    a50.F((secondary as ht2?) != null || extractorInput.d == position)
                    extractorInput.f = 0
                    throw e
                }
                a50.F((secondary as ht2?) != null || extractorInput.d == position)
                extractorInput.f = 0
            }
            if ((secondary as ht2?) == null) {
                val message = "None of the available extractors (" +
                    oe(", ").e(mz0.o0(qs3.q(extractors), jq0(0))) +
                    ") could read the stream."
                // When no candidate accepts, the error names every candidate and carries the
                // recorded sniff results.
                throw lw8(message, sniffFailures.g())
            }
        } else {
            secondary = extractors[0]
        }
        (secondary as ht2).f(output)
    }

    fun setExtent(value: Long) {
        (payload as az0).a.d = value
    }

    fun hasValue(): Boolean {
        return (secondary as iw4?) != null
    }

    /**
     * Removes the key's entry from the map in primary and decrements its counter, under that
     * counter's own lock, when the m12 has one for it.
     */
    fun releaseReference(key: zf) {
        val entry = (primary as HashMap<Any?, Any?>).remove(key) as cc6
        val counter = (payload as m12).p.get(entry) as l12?
        if (counter != null) {
            synchronized(counter) {
                counter.d--
            }
        }
    }

    /**
     * Reuses a single klb stored in secondary and changes only e, so any other options set by
     * earlier calls still apply. The v7b class lock keeps the shared options and result list
     * consistent between threads.
     */
    fun findField(c: Class<*>, e: Class<*>): Field? {
        synchronized(v7b::class.java) {
            if ((secondary as klb?) == null) {
                secondary = klb()
            }
            val options = secondary as klb
            options.e = e
            return findFirstField(c, options)
        }
    }

    /**
     * The result list in payload is cleared and refilled on each call, so the returned field must
     * be read before the next lookup replaces the list contents.
     */
    fun findFirstField(c: Class<*>, options: klb): Field? {
        synchronized(v7b::class.java) {
            if ((payload as ArrayList<Field>?) == null) {
                payload = ArrayList<Field>()
            }
            (payload as ArrayList<Field>).clear()
            findFields(c, options, payload as ArrayList<Field>)
            if ((payload as ArrayList<Field>).isEmpty()) {
                return null
            }
            return (payload as ArrayList<Field>)[0]
        }
    }

    /**
     * Reuses one de0 finder in primary, resets its skip count to options.f, and holds the class
     * lock of AppServiceHub, which findFirstField takes while already holding the v7b lock.
     */
    fun findFields(c: Class<*>, options: klb, list: ArrayList<Field>) {
        synchronized(AppServiceHub::class.java) {
            if ((primary as de0?) == null) {
                primary = de0(19, '\u0000')
            }
            val finder = primary as de0
            finder.c = options
            finder.b = options.f
            collectFields(c, finder, list)
        }
    }

    /**
     * Same checks as the other key builders; variant e gives yw5.a with no ID, d gives yw5.a(id)
     * and c gives yw5.b(id), and an unknown variant reports through oo6.z and returns null.
     */
    fun buildAesEaxKey(): md? {
        val a1 = primary as rd? ?: run {
            jh9.t("Cannot build without parameters and/or key material")
            return null
        }
        val a2 = secondary as h? ?: run {
            jh9.t("Cannot build without parameters and/or key material")
            return null
        }
        val a = a2.b as gt0
        val a3 = a.a.size

        if (a1.a != a3) {
            jh9.t("Key size mismatch")
            return null
        }

        if (a1.a()
            && payload as Int? == null
        ) {
            jh9.t(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
            return null
        }
        if (!(primary as rd).a()
            && payload as Int? != null
        ) {
            jh9.t(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
            return null
        }

        val variant: gt0 = when ((primary as rd).d) {
            qd.e -> {

                yw5.a
            }

            qd.d -> {
                yw5.a(payload as Int?)
            }

            qd.c -> {
                yw5.b(payload as Int?)
            }

            else -> {
                oo6.z((primary as rd).d, "Unknown AesEaxParameters.Variant: ")
                return null
            }
        }
        return md(primary as rd, secondary as h, variant, payload as Int?)
    }

    /**
     * Same checks and variant mapping as the EAX builder, applied to de parameters and the ce
     * variants.
     */
    fun buildAesGcmKey(): yd? {
        val a1 = primary as de? ?: run {
            jh9.t("Cannot build without parameters and/or key material")
            return null
        }
        val a2 = secondary as h? ?: run {
            jh9.t("Cannot build without parameters and/or key material")
            return null
        }
        val a = a2.b as gt0
        val a3 = a.a.size

        if (a1.a != a3) {
            jh9.t("Key size mismatch")
            return null
        }

        if (a1.a() && payload as Int? == null) {
            jh9.t(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
            return null
        }
        if (!(primary as de).a() && payload as Int? != null) {
            jh9.t(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
            return null
        }

        val variant: gt0 = when ((primary as de).d) {
            ce.e -> {

                yw5.a
            }

            ce.d -> {
                yw5.a(payload as Int?)
            }

            ce.c -> {
                yw5.b(payload as Int?)
            }

            else -> {
                oo6.z((primary as de).d, "Unknown AesGcmParameters.Variant: ")
                return null
            }
        }
        return yd(primary as de, secondary as h, variant, payload as Int?)
    }

    /**
     * A null name reports through jh9.w and leaves any earlier name in place.
     */
    fun setBackendName(backendName: String?) {
        if (backendName != null) {
            primary = backendName
        } else {
            jh9.w("Null backendName")
        }
    }

    /**
     * Collects every missing required property before failing, so with both missing the message
     * ends with " backendName priority". The optional extras in secondary may stay null.
     */
    fun buildBackendContext(): tb0? {
        var str = ""
        if (primary as String? == null) {
            str += " backendName"
        }
        if (payload as xh6? == null) {
            str += " priority"
        }
        if (str.isEmpty()) {
            return tb0(
                primary as String,
                secondary as ByteArray?,
                payload as xh6
            )
        }
        ee.u("Missing required properties:$str")
        return null
    }

    /**
     * Combines the values from setKeySizeBytes and setTagSizeBytes with the variant in payload,
     * reporting and returning null for the first missing one.
     */
    fun buildAesCmacParameters(): jc? {
        val keySizeBytes = primary as Int? ?: run {
            jh9.t("key size not set")
            return null
        }
        val tagSizeBytes = secondary as Int? ?: run {
            jh9.t("tag size not set")
            return null
        }
        val variant = payload as ic? ?: run {
            jh9.t("variant not set")
            return null
        }

        return jc(keySizeBytes, tagSizeBytes, variant)
    }
}
