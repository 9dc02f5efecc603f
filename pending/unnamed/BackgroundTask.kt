/*
 * Runs one of many unrelated coroutine bodies chosen by kind: per-page PDF text extraction,
 * checking APK archives against installed packages, incremental syntax highlighting into styled
 * text, single-job restarting, URI resolution, Base64 file writing, interruptible blocking calls,
 * network address probing and starting an embedded Ktor transfer server. invoke never runs a body
 * on its own object. It calls create, which builds a fresh task of the same kind. That task either
 * copies caseId and extra or takes invoke's receiver as caseId. For most kinds, invoke then calls
 * invokeSuspend(Unit) on the copy, and invokeSuspend branches on kind to inline code or a private
 * helper.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Base64
import com.aldemex.filemanager.feature.transfer.TransferService
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.net.NetworkInterface
import java.security.SecureRandom
import java.util.Enumeration
import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

/**
 * Several coroutine bodies sharing one class; [kind] selects which one runs.
 */
class BackgroundTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Chooses the body in create, invoke and invokeSuspend. Values 0 through 18 are matched
     * explicitly, and any other value takes the else branches, which run the transfer-server body;
     * create rebuilds such a task with kind 19.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because, for kinds 3, 4, 5, 8, 12, 13, 14, 16, 17 and 18, create builds the task
     * with caseId null and then stores invoke's receiver here. The other kinds get caseId through
     * the first constructor and ignore the receiver.
     */
    @JvmField
    var caseId: Any?

    @JvmField
    val extra: Any?

    constructor(caseId: Any?, extra: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        // create uses this constructor for kinds whose body takes both inputs at construction (0,
        // 1, 2, 6, 7, 9, 10, 11, 15 and the default), copying this task's caseId and extra into
        // the new one.
        this.kind = kind
        this.caseId = caseId
        this.extra = extra
    }

    constructor(extra: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        // caseId starts null here; create fills it with invoke's receiver right after
        // construction, before invokeSuspend can read it.
        this.kind = kind
        this.caseId = null
        this.extra = extra
    }

    constructor(completion: Continuation<*>?, mapper: SnapshotMapper) : super(2, completion) {
        // Fixed to kind 4, whose body passes a snapshot taken from caseId to this mapper; create
        // fills caseId later.
        this.kind = 4
        this.caseId = null
        this.extra = mapper
    }

    /**
     * Body of kind 8. Runs the BlockingCall synchronously on the current thread after registering
     * threadState with the context's job through ActiveCheck.lock. An InterruptedException is
     * converted into a CancellationException whose message blames parent cancellation.
     */
    private fun runBlockingCall(result: Any?): Any? {
        val scope = caseId as CoroutineScope
        Preconditions.check(result)
        val context = scope.coroutineContext
        val block = extra as BlockingCall
        try {
            val threadState = InterruptibleState()
            threadState.job = ActiveCheck.lock(ActiveCheck.contextOf(context), true, threadState)
            val updater = InterruptibleState.STATE
            while (true) {
                // A state of 0 is confirmed by compare-and-set, and a failed set rereads the
                // state. States 2 and 3 also fall through and run the block. Any other value
                // reaches invalidState and then throws.
                val state = updater.get(threadState)
                if (state != 0) {
                    if (state != 2 && state != 3) {
                        InterruptibleState.invalidState(state)
                        throw NullPointerException()
                    }
                } else if (!updater.compareAndSet(threadState, state, 0)) {
                    continue
                }
                // The finally block makes clearInterrupt run whether the block returns a value or
                // throws.
                try {
                    return block.invoke()
                } finally {
                    threadState.clearInterrupt()
                }
            }
        } catch (e: InterruptedException) {
            // initCause keeps the InterruptedException as the cause, and the same Throwable is
            // thrown.
            throw CancellationException(
                "Blocking call was interrupted due to parent cancellation"
            ).initCause(e)
        }
    }

    /**
     * Body of kind 12. Adds the ValueProvider as an observer of its own lifecycle when that
     * lifecycle's state is at least INITIALIZED. For an earlier state it instead passes the
     * scope's context to ActiveCheck.cancel with a null cause. It returns Unit either way.
     */
    private fun observeLifecycle(result: Any?): Any? {
        Preconditions.check(result)
        val scope = caseId as CoroutineScope
        val observer = extra as ValueProvider
        val lifecycle = observer.lifecycle
        if ((lifecycle as TrackedLifecycle).state >= LifecycleState.INITIALIZED) {
            lifecycle.addObserver(observer)
        } else {
            ActiveCheck.cancel(scope.coroutineContext, null)
        }
        return Unit
    }

    /**
     * Body of kind 14. Starts extra, wrapped in a DeferredStarter, on AppScope with the scope's
     * own dispatcher. It then blocks the thread with runBlocking on that dispatcher until
     * AwaitBlock yields the PendingResult's value.
     */
    private fun runBlockingOnDispatcher(result: Any?): Any? {
        Preconditions.check(result)
        // The context's ContinuationInterceptor must be a CoroutineDispatcher; any other
        // interceptor, or none at all, makes this cast throw.
        val dispatcher =
            (caseId as CoroutineScope).coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val pending: PendingResult = PendingResultImpl()
        val starter = DeferredStarter(pending, extra as Function2<*, *, *>, null, 19)
        // CoroutineStart.UNDISPATCHED runs the starter in the calling thread up to its first
        // suspension. A body that never suspends therefore leaves pending done before the loop,
        // and its value comes from pending.value().
        CoroutineLaunchers.start(AppScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, starter)
        // An interrupt during the wait is swallowed and the wait restarts. If pending finished in
        // the meantime, the loop exits and the stored value is returned instead.
        while (!pending.isDone()) {
            try {
                return CoroutineLaunchers.runBlocking(dispatcher, AwaitBlock(pending, null, 28))
            } catch (e: InterruptedException) {
                // Interrupted while waiting; try again until the result is complete.
            }
        }
        return pending.value()
    }

    /**
     * Body of kind 15. Treats the swipe progress as Expanded only when it is exactly 1.0 and as
     * Collapsed otherwise, and dismisses only in the Collapsed case. For example, progress 0.99
     * counts as Collapsed and calls dismiss, while 1.0 does nothing. A null extra does nothing in
     * either case.
     */
    private fun notifyExpanded(result: Any?): Any? {
        Preconditions.check(result)
        val fraction = ((caseId as ExpandableState).swipeState.progress.value as Number).toFloat()
        val collapsed = TrashState.Collapsed
        if ((if (fraction == 1.0f) TrashState.Expanded else collapsed) == collapsed) {
            // The Dismissible must also be a DismissAction for dismiss to be reached; otherwise
            // the cast throws.
            val callback = extra as Dismissible?
            if (callback != null) {
                (callback as DismissAction).dismiss()
            }
        }
        return Unit
    }

    /**
     * Body of kind 16. Returns true when the target set is the SelectionDefaults.ALL instance
     * itself, or when it names at least one entry missing from the map keys' names. It returns
     * false when every target name is present. With keys named a and b, target {a, c} gives true,
     * target {a} gives false, and an empty target gives false.
     */
    private fun checkSelectionMatches(result: Any?): Any? {
        Preconditions.check(result)
        val keys = (caseId as MapHolder).map().keys
        val names = ArrayList<String>(ListsKt.collectionSize(keys, 10))
        for (key in keys) {
            names.add((key as SelectionKey).name)
        }
        val target = extra as Set<String>
        // === compares identity, so a different set with the same contents as ALL goes through the
        // per-name check instead.
        if (target === SelectionDefaults.ALL) return true
        for (item in target) {
            if (!names.contains(item)) return true
        }
        return false
    }

    /**
     * Body of kind 17. Walks the device's network interfaces and keeps the first value the host's
     * mapping turns into a non-empty list of strings. It then launches one AddressProbeTask per
     * string in the emitting scope.
     */
    private fun collectNetworkAddresses(result: Any?): Any? {
        val scope = caseId as EmittingScope
        Preconditions.check(result)
        val host = extra as InstallerHost
        // runCatching catches any exception thrown while enumerating or mapping and treats it as
        // finding nothing; in that case no probe is launched.
        val found = runCatching {
            val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            interfaces.iterator().asSequence()
                .filter(SharedLambdas(0) as (NetworkInterface) -> Boolean)
                .flatMap(SharedLambdas(1) as (NetworkInterface) -> Sequence<Any?>)
                .mapNotNull(HostLambdas(host, 28) as (Any?) -> List<*>?)
                .firstOrNull { it.isNotEmpty() }
        }.getOrNull()
        val list = found as List<*>?
        if (list != null) {
            LimiterDefaults.segmentSize
            // One limiter is created per call and passed to every probe launched below, so all
            // probes from one call share it.
            val limiter = ProbeLimiter(48)
            for (s in list as List<String>) {
                // Each launch gets its own AddressProbeTask but the same scope, host and limiter.
                // The body returns Unit without waiting for the probes.
                CoroutineLaunchers.launch(scope, null, null, AddressProbeTask(limiter, host, s, scope, null), 3)
            }
        }
        return Unit
    }

    /**
     * Body of kind 18. Launches two SinkCollector coroutines over the same EventSink in the scope,
     * differing only in their selector argument. It returns the job of the second launch and does
     * not keep the first.
     */
    private fun launchPair(result: Any?): Any? {
        Preconditions.check(result)
        val scope = caseId as CoroutineScope
        val sink = extra as EventSink
        CoroutineLaunchers.launch(scope, null, null, SinkCollector(sink, null, 2), 3)
        return CoroutineLaunchers.launch(scope, null, null, SinkCollector(sink, null, 3), 3)
    }

    /**
     * Builds the task that actually runs. Kinds 0, 1, 2, 6, 7, 9, 10, 11 and 15 copy this task's
     * caseId and extra and ignore value. The other numbered kinds copy extra and take value as
     * caseId. Any unmatched kind copies both into a kind-19 task. Each cast requires the stored
     * object to have the type its body reads, so a mismatch throws ClassCastException before the
     * body runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val kind = this.kind
        val extra = this.extra
        return when (kind) {
            0 -> BackgroundTask(caseId as Context, extra as ParcelFileDescriptor, completion, 0)
            1 -> BackgroundTask(caseId as List<*>, extra as ApkReader, completion, 1)
            2 -> BackgroundTask(caseId as HighlightRequest, extra as MutableValue, completion, 2)
            3 -> {
                val task = BackgroundTask(extra as SingleJobRunner, completion, 3)
                task.caseId = value
                task
            }
            4 -> {
                val task = BackgroundTask(completion, extra as SnapshotMapper)
                task.caseId = value
                task
            }
            5 -> {
                val task = BackgroundTask(extra as QueueItem, completion, 5)
                task.caseId = value
                task
            }
            6 -> BackgroundTask(caseId as Uri, extra as StorageResolver, completion, 6)
            7 -> BackgroundTask(caseId as FileOutputStream, extra as String, completion, 7)
            8 -> {
                val task = BackgroundTask(extra as BlockingCall, completion, 8)
                task.caseId = value
                task
            }
            9 -> BackgroundTask(caseId as ValueHolder, extra as StoredValue, completion, 9)
            10 -> BackgroundTask(caseId as List<*>, extra as ListTarget, completion, 10)
            11 -> BackgroundTask(caseId as Loader, extra as StateValue, completion, 11)
            12 -> {
                val task = BackgroundTask(extra as ValueProvider, completion, 12)
                task.caseId = value
                task
            }
            13 -> {
                val task = BackgroundTask(extra as TaskTarget, completion, 13)
                task.caseId = value
                task
            }
            14 -> {
                val task = BackgroundTask(extra as Function2<*, *, *>, completion, 14)
                task.caseId = value
                task
            }
            15 -> BackgroundTask(caseId as ExpandableState, extra as Dismissible?, completion, 15)
            16 -> {
                val task = BackgroundTask(extra as Set<*>, completion, 16)
                task.caseId = value
                task
            }
            17 -> {
                val task = BackgroundTask(extra as InstallerHost, completion, 17)
                task.caseId = value
                task
            }
            18 -> {
                val task = BackgroundTask(extra as EventSink, completion, 18)
                task.caseId = value
                task
            }
            else -> BackgroundTask(caseId as TransferService, extra as TransferConfig, completion, 19)
        }
    }

    /**
     * Runs the task as a plain function. It casts the receiver to the type its kind keeps in
     * caseId: SnapshotSource for 4, QueueItem for 5, MapHolder for 16, EmittingScope for 17 and
     * CoroutineScope otherwise. It then builds a fresh copy with create and calls
     * invokeSuspend(Unit) on it at once. Kinds 2, 7, 9, 11, 12, 15 and 17 discard the body's
     * result and return Unit. Kinds 0, 1, 3, 4, 5, 6, 8, 14, 16, 18 and the default return it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            1 -> (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            2 -> {
                (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                Unit
            }
            3 -> (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            4 -> (create(value as SnapshotSource, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            5 -> (create(value as QueueItem, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            6 -> (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            7 -> {
                (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                Unit
            }
            8 -> (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            9 -> {
                (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                Unit
            }
            10 -> {
                create(value as CoroutineScope, completion as Continuation<*>)
                Preconditions.check(Unit)
                throw NullPointerException()
            }
            11 -> {
                (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                Unit
            }
            12 -> {
                (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                Unit
            }
            13 -> {
                (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                throw NullPointerException()
            }
            14 -> (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            15 -> {
                (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                Unit
            }
            16 -> (create(value as MapHolder, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            17 -> {
                (create(value as EmittingScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                Unit
            }
            18 -> (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            else -> (create(value as CoroutineScope, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on kind to the body that reads this task's caseId and extra; invoke calls it on
     * tasks freshly built by create, with Unit as result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 extracts the text of the PDF behind the ParcelFileDescriptor. It returns
                // a list with one string per page, in page order.
                Preconditions.check(result)
                // The asset manager is stored from the application context only when PdfResources
                // reports it is not ready, so later calls keep the first one stored.
                if (!PdfResources.isReady()) {
                    PdfResources.assets = (caseId as Context).applicationContext.assets
                }
                val fileDescriptor = (extra as ParcelFileDescriptor).fileDescriptor
                val stream: InputStream = FileInputStream(fileDescriptor)
                PdfDoc.INIT_FLAG
                val memorySettings = MemorySettings()
                val scratchStore = ScratchStore(memorySettings)
                var document: PdfDoc? = null
                try {
                    val buffer = ScratchBuffer(scratchStore)
                    // Copies the whole file into the scratch buffer in 8192-byte reads, writing
                    // exactly the count each read returns. A 20000-byte file is copied as 8192,
                    // 8192 and 3616 bytes, and then read returns -1.
                    val bytes = ByteArray(8192)
                    while (true) {
                        val read = stream.read(bytes)
                        if (read <= -1) {
                            break
                        }
                        buffer.write(bytes, 0, read)
                    }
                    // Rewinds the buffer after the copy so the parser starts at the first byte
                    // rather than at the end.
                    buffer.seek(0L)
                    val parser = PdfParser(buffer, scratchStore)
                    parser.parse()
                    val cosDocument = parser.document
                    // When parsing yields no document, a warning is logged and document stays
                    // null, so document!! in the page count lookup below throws
                    // NullPointerException.
                    if (cosDocument != null) {
                        val source = parser.source
                        if (cosDocument != null) {
                            document = PdfDoc(cosDocument, source)
                            if (parser.document == null) {
                                PdfLog.warn("You must parse the document first before calling getEncryption()")
                                document = null
                            }
                        } else {
                            PdfLog.warn("You must parse the document first before calling getAccessPermission()")
                            document = null
                        }
                    } else {
                        PdfLog.warn("You must parse the document first before calling getDocument()")
                        document = null
                    }
                } catch (e: IOException) {
                    IoUtils.closeQuietly(scratchStore)
                    throw e
                }
                val list = ArrayList<String>()
                val extractor = TextExtractor()
                // Lines are separated by the platform line separator and words by a single space.
                // Each page ends with one line separator, and the paragraph, article and
                // page-start markers are empty strings.
                val separator = System.getProperty("line.separator")
                extractor.lineSeparator = separator
                extractor.wordSeparator = " "
                extractor.paragraphStart = ""
                extractor.paragraphEnd = ""
                extractor.pageStart = ""
                extractor.pageEnd = separator
                extractor.articleStart = ""
                extractor.articleEnd = ""
                extractor.currentPageNo = 0
                extractor.startPage = 1
                // These page bounds are only initial values; each pass of the page loop below
                // narrows startPage and endPage to a single page.
                extractor.endPage = Int.MAX_VALUE
                // -1 disables the bookmark bounds; the range check below skips a bound that equals
                // -1.
                extractor.startBookmarkPageNumber = -1
                extractor.endBookmarkPageNumber = -1
                extractor.suppressDuplicateText = true
                // With separateByBeads set, each page's thread beads decide how many article lists
                // receive characters.
                extractor.separateByBeads = true
                extractor.indentThreshold = TextExtractor.DEFAULT_INDENT_THRESHOLD
                extractor.dropThreshold = TextExtractor.DEFAULT_DROP_THRESHOLD
                // averageCharTolerance scales the word spacing and spacingTolerance scales the
                // average character width when deciding where a word separator goes.
                extractor.averageCharTolerance = 0.5f
                extractor.spacingTolerance = 0.3f
                extractor.beadRectangles = null
                extractor.charactersByArticle = ArrayList()
                extractor.characterListMapping = HashMap()
                extractor.bookmark = null
                // The page count comes from the Count entry of the page tree's dictionary,
                // defaulting to 0 when the entry is absent.
                val pageCount = document!!.pages().dictionary.getInt(CosName.COUNT, null, 0)
                if (1 <= pageCount) {
                    var pageNumber = 1
                    while (true) {
                        // Both bounds are set to pageNumber, so on this pass only the page whose
                        // running index equals pageNumber passes the range check. The tree is
                        // walked from its first page on every pass.
                        extractor.startPage = pageNumber
                        extractor.endPage = pageNumber
                        // Per-page buffers are cleared and output goes to a fresh StringWriter, so
                        // nothing from the previous page reaches this page's string.
                        val writer = StringWriter()
                        val characterListMapping = extractor.characterListMapping
                        extractor.currentPageNo = 0
                        val charactersByArticle = extractor.charactersByArticle
                        charactersByArticle?.clear()
                        characterListMapping.clear()
                        extractor.output = writer
                        val pageTree = document.pages()
                        extractor.startBookmarkPageNumber = -1
                        extractor.endBookmarkPageNumber = -1
                        val pageIterator = pageTree.iterator()
                        while (pageIterator.hasNext()) {
                            val page = pageIterator.next()
                            // currentPageNo counts every page, including pages without contents,
                            // so it matches the page's position in the tree.
                            extractor.currentPageNo++
                            val hasContents = page.hasContents()
                            val pageDictionary = page.dictionary
                            if (hasContents) {
                                val current = extractor.currentPageNo
                                if (current >= extractor.startPage && current <= extractor.endPage) {
                                    val startBookmark = extractor.startBookmarkPageNumber
                                    if (startBookmark == -1 || current >= startBookmark) {
                                        val endBookmark = extractor.endBookmarkPageNumber
                                        if (endBookmark == -1 || current <= endBookmark) {
                                            val lineCount: Int
                                            // Bead rectangles are rebuilt for this page, and a
                                            // missing Beads array is treated as empty.
                                            if (extractor.separateByBeads) {
                                                extractor.beadRectangles = ArrayList()
                                                var beads = pageDictionary.getDictionaryObject(CosName.BEADS) as CosArray?
                                                if (beads == null) {
                                                    beads = CosArray()
                                                }
                                                val items = beads.items
                                                val size = items.size
                                                val threadBeads = ArrayList<ThreadBead?>(size)
                                                // Each entry of the Beads array keeps its position:
                                                // dictionaries become ThreadBeads and anything else
                                                // becomes null.
                                                for (index in 0 until items.size) {
                                                    val item = beads.getObject(index)
                                                    val bead: ThreadBead?
                                                    if (item is CosDictionary) {
                                                        bead = ThreadBead(item)
                                                    } else {
                                                        bead = null
                                                    }
                                                    threadBeads.add(bead)
                                                }
                                                threadBeads.size
                                                beads.items.size
                                                for (bead in threadBeads) {
                                                    if (bead != null) {
                                                        val beadDictionary = bead.dictionary
                                                        val rectKey = CosName.RECT
                                                        val rectArray = beadDictionary.getDictionaryObject(rectKey) as CosArray?
                                                        if ((if (rectArray != null) PdfRectangle(rectArray) else null) != null) {
                                                            val rectArray2 = beadDictionary.getDictionaryObject(rectKey) as CosArray?
                                                            val rect: PdfRectangle?
                                                            if (rectArray2 != null) {
                                                                rect = PdfRectangle(rectArray2)
                                                            } else {
                                                                rect = null
                                                            }
                                                            val mediaBox = page.mediaBox()
                                                            val upperRightY = mediaBox.upperRightY()
                                                            val lowerLeftY = rect!!.lowerLeftY()
                                                            val values = rect.array
                                                            // The new lower Y is computed from the old upper Y
                                                            // before any item is replaced. The new upper Y uses
                                                            // the old lower Y saved beforehand, so the two
                                                            // writes do not feed into each other.
                                                            val newLowerLeftY = mediaBox.upperRightY() - rect.upperRightY()
                                                            values.setItem(1, CosFloat(newLowerLeftY))
                                                            values.setItem(3, CosFloat(upperRightY - lowerLeftY))
                                                            val cropBox = page.cropBox()
                                                            // When the crop box does not start at the origin,
                                                            // its lower-left corner is subtracted from all four
                                                            // coordinates read back from rect. With a crop
                                                            // corner of (10, 20), an X of 50 becomes 40.
                                                            if (cropBox.lowerLeftX() != 0.0f || cropBox.lowerLeftY() != 0.0f) {
                                                                val left = rect.lowerLeftX() - cropBox.lowerLeftX()
                                                                values.setItem(0, CosFloat(left))
                                                                val bottom = rect.lowerLeftY() - cropBox.lowerLeftY()
                                                                values.setItem(1, CosFloat(bottom))
                                                                val right = rect.upperRightX() - cropBox.lowerLeftX()
                                                                values.setItem(2, CosFloat(right))
                                                                val top = rect.upperRightY() - cropBox.lowerLeftY()
                                                                values.setItem(3, CosFloat(top))
                                                            }
                                                            extractor.beadRectangles.add(rect)
                                                            continue
                                                        }
                                                    }
                                                    // Beads without a usable rectangle add null, so
                                                    // every bead keeps an entry.
                                                    extractor.beadRectangles.add(null)
                                                }
                                                // There are two article lists per bead plus one; 3
                                                // beads give 7 lists.
                                                lineCount = extractor.beadRectangles.size * 2 + 1
                                            } else {
                                                lineCount = 1
                                            }
                                            // Existing article lists are cleared and new empty
                                            // ones appended until at least lineCount lists exist.
                                            // With 3 existing lists and lineCount 5, three are
                                            // cleared and two are added.
                                            val articleCount = charactersByArticle.size
                                            charactersByArticle.ensureCapacity(lineCount)
                                            val max = Math.max(lineCount, articleCount)
                                            for (index in 0 until max) {
                                                if (index < articleCount) {
                                                    charactersByArticle[index].clear()
                                                } else if (lineCount < articleCount) {
                                                    charactersByArticle.removeAt(index)
                                                } else {
                                                    charactersByArticle.add(ArrayList())
                                                }
                                            }
                                            characterListMapping.clear()
                                            // Rotate can be inherited from parent page nodes. A
                                            // multiple of 90 is normalised into 0 to 359, so -90
                                            // becomes 270 and 450 becomes 90. Any other value,
                                            // such as 45, is treated as 0.
                                            val rotate = PageTree.inheritableAttribute(CosName.ROTATE, pageDictionary)
                                            val rotation: Int
                                            if (rotate is CosNumber) {
                                                val degrees = rotate.intValue()
                                                rotation = if (degrees % 90 == 0) (degrees % 360 + 360) % 360 else 0
                                            } else {
                                                rotation = 0
                                            }
                                            extractor.rotation = rotation
                                            val pageSize = page.cropBox()
                                            extractor.pageSize = pageSize
                                            // A translation is kept only when the crop box is off
                                            // the origin; a crop corner of (10, 20) gives a
                                            // translation by (-10, -20).
                                            if (pageSize.lowerLeftX() == 0.0f && pageSize.lowerLeftY() == 0.0f) {
                                                extractor.translateMatrix = null
                                            } else {
                                                extractor.translateMatrix =
                                                    PdfMatrix.translation(-pageSize.lowerLeftX(), -pageSize.lowerLeftY())
                                            }
                                            extractor.currentPage = page
                                            // The graphics stack restarts with a single state: a
                                            // new PdfMatrix, zero character and word spacing,
                                            // horizontal scaling of 100, zero leading and zero
                                            // rise, clipped to the crop box.
                                            extractor.graphicsStack.clear()
                                            val stack = extractor.graphicsStack
                                            val box = page.cropBox()
                                            val state = GraphicsState()
                                            state.clipPaths = ArrayList(1)
                                            state.clipCache = IdentityHashMap()
                                            state.matrix = PdfMatrix()
                                            val initialColor = ColorDefaults.deviceGray.initialColor
                                            val textState = TextState()
                                            textState.characterSpacing = 0.0f
                                            textState.wordSpacing = 0.0f
                                            textState.horizontalScaling = 100.0f
                                            textState.leading = 0.0f
                                            val renderingModes = RenderingMode.ALL
                                            textState.rise = 0.0f
                                            state.textState = textState
                                            val cap = Paint.Cap.BUTT
                                            val join = Paint.Join.MITER
                                            val blendModes = BlendModes.registry
                                            val clipPaths = state.clipPaths
                                            val lowerLeftX = box.lowerLeftX()
                                            val lowerLeftY = box.lowerLeftY()
                                            val upperRightX = box.upperRightX()
                                            val upperRightY = box.upperRightY()
                                            // The clip path goes from the crop box's lower-left
                                            // corner through lower-right, upper-right and
                                            // upper-left, then closes.
                                            val path = Path()
                                            path.moveTo(lowerLeftX, lowerLeftY)
                                            path.lineTo(upperRightX, lowerLeftY)
                                            path.lineTo(upperRightX, upperRightY)
                                            path.lineTo(lowerLeftX, upperRightY)
                                            path.close()
                                            clipPaths.add(path)
                                            stack.push(state)
                                            // Text matrices and resources are reset so processPage
                                            // starts with no state left from an earlier page.
                                            extractor.textMatrix = null
                                            extractor.textLineMatrix = null
                                            extractor.resources = null
                                            if (page.hasContents()) {
                                                extractor.processPage(page)
                                            }
                                            val wordSeparator = extractor.wordSeparator
                                            // pageStart is written only when at least one article
                                            // list exists.
                                            if (charactersByArticle.size > 0) {
                                                extractor.output.write(extractor.pageStart)
                                            }
                                            // The line-grouping state spans all article lists of
                                            // the page. -3.4028235E38f, the negative of
                                            // Float.MAX_VALUE, and -1 mark values not yet set.
                                            var lastPosition: TextLinePosition? = null
                                            var lastLineStartPosition: TextLinePosition? = null
                                            var startOfPage = true
                                            var maxYForLine = -3.4028235E38f
                                            var endOfLastTextX = -1.0f
                                            var lastWordSpacing = -1.0f
                                            var maxHeightForLine = -1.0f
                                            var minYTopForLine = Float.MAX_VALUE
                                            // Each article list of glyph texts is turned into
                                            // lines of words, and paragraph breaks are inferred
                                            // from vertical gaps and indentation.
                                            for (textList in charactersByArticle) {
                                                extractor.output.write(extractor.articleStart)
                                                val line = ArrayList<LineWord>()
                                                var averageCharWidth = -1.0f
                                                var startOfArticle = true
                                                for (text in textList) {
                                                    val currentPosition = TextLinePosition()
                                                    currentPosition.lineStart = false
                                                    currentPosition.paragraphStart = false
                                                    currentPosition.hangingIndent = false
                                                    currentPosition.articleStart = false
                                                    currentPosition.text = text
                                                    val unicode = text.unicode
                                                    val textRotation = text.rotation
                                                    val wordSpacing = text.widthOfSpace
                                                    val positionX = text.xDir
                                                    if (lastPosition != null) {
                                                        val font = text.font
                                                        val previousText = lastPosition.text
                                                        // A change of font object or font size from the
                                                        // previous glyph resets the running average
                                                        // character width.
                                                        if (font !== previousText.font || text.fontSize != previousText.fontSize) {
                                                            averageCharWidth = -1.0f
                                                        }
                                                    }
                                                    val positionY = text.yDir
                                                    val positionWidth = text.widthFor(textRotation)
                                                    val positionHeight = text.heightDir
                                                    val charCount = text.individualWidths.size
                                                    val deltaSpace: Float
                                                    // deltaSpace is averageCharTolerance times the word
                                                    // spacing, averaged with the previous glyph's
                                                    // spacing once one exists; with tolerance 0.5 and
                                                    // spacings 4 and 6 it is 2.5. A zero or NaN spacing
                                                    // makes it Float.MAX_VALUE, so the character-width
                                                    // limit decides alone.
                                                    if (wordSpacing != 0.0f && !wordSpacing.isNaN()) {
                                                        val tolerance = extractor.averageCharTolerance
                                                        if (lastWordSpacing < 0.0f) {
                                                            deltaSpace = tolerance * wordSpacing
                                                        } else {
                                                            deltaSpace = tolerance * ((wordSpacing + lastWordSpacing) / 2.0f)
                                                        }
                                                    } else {
                                                        deltaSpace = Float.MAX_VALUE
                                                    }
                                                    // Keeps a running average of width per character. A
                                                    // 30-wide text of 5 characters gives 6, and a
                                                    // following 20-wide text of 4 characters gives (5 +
                                                    // 6) / 2 = 5.5.
                                                    averageCharWidth = if (averageCharWidth < 0.0f) positionWidth / charCount
                                                        else (positionWidth / charCount + averageCharWidth) / 2.0f
                                                    val deltaCharWidth = extractor.spacingTolerance * averageCharWidth
                                                    // The next word is expected past the end of the
                                                    // previous text plus the smaller of deltaSpace and
                                                    // spacingTolerance times the average width. With end
                                                    // 100, deltaSpace 2.5 and width 5.5 at tolerance
                                                    // 0.3, that is 101.65. Before any text has ended,
                                                    // the sentinel value turns off separator insertion.
                                                    var expectedStartOfNextWord = if (endOfLastTextX != -1.0f)
                                                        Math.min(deltaSpace, deltaCharWidth) + endOfLastTextX
                                                        else -3.4028235E38f
                                                    if (lastPosition != null) {
                                                        val previousText = lastPosition.text
                                                        // On the first glyph of an article that has a
                                                        // predecessor, the predecessor is marked as the
                                                        // article start.
                                                        if (startOfArticle) {
                                                            lastPosition.articleStart = true
                                                            startOfArticle = false
                                                        }
                                                        // A new line starts only when all three overlap
                                                        // tests fail: the line's top Y is within 0.1 of this
                                                        // glyph's Y, the line's top Y lies inside this
                                                        // glyph's height, or this glyph's Y lies inside the
                                                        // line's height. With a line top of 700 and height
                                                        // 10, a glyph at Y 700.05 stays on the line. A glyph
                                                        // at Y 680 with height 10 starts a new line.
                                                        if ((!(maxYForLine < positionY + 0.1f) || !(maxYForLine > positionY - 0.1f))
                                                            && (!(maxYForLine <= positionY) || !(maxYForLine >= positionY - positionHeight))
                                                            && (!(positionY <= maxYForLine) || !(positionY >= maxYForLine - maxHeightForLine))
                                                        ) {
                                                            // The finished line is normalised and written before
                                                            // the new line's separators.
                                                            extractor.writeLine(TextExtractor.normalize(line))
                                                            line.clear()
                                                            currentPosition.lineStart = true
                                                            if (lastLineStartPosition != null) {
                                                                // Paragraph detection compares the vertical gap with
                                                                // dropThreshold times the line height, and the
                                                                // horizontal shift with indentThreshold times the
                                                                // word spacing. Each threshold is rounded to three
                                                                // decimals, so 2.34567 becomes 2.346. The alignment
                                                                // threshold is a quarter of this glyph's width.
                                                                val yGap = Math.abs(text.adjustedY() - previousText.adjustedY())
                                                                val newYVal = Math.round(extractor.dropThreshold * maxHeightForLine * 1000.0f) / 1000.0f
                                                                val xGap = text.adjustedX() - lastLineStartPosition.text.adjustedX()
                                                                val newXVal = Math.round(extractor.indentThreshold * wordSpacing * 1000.0f) / 1000.0f
                                                                val widthThreshold = Math.round(text.widthFor(textRotation) * 0.25f * 1000.0f) / 1000.0f
                                                                // A vertical gap above the drop threshold starts a
                                                                // paragraph. Otherwise, an indent beyond the
                                                                // threshold starts a paragraph, or a hanging indent
                                                                // if the previous line start began one. An outdent
                                                                // larger than the word spacing starts a paragraph
                                                                // unless the previous line start already did. Near
                                                                // alignment inherits a hanging indent, or starts a
                                                                // paragraph when both line starts match the same
                                                                // list-item pattern object.
                                                                if (!(yGap > newYVal)) {
                                                                    if (xGap > newXVal) {
                                                                        if (lastLineStartPosition.paragraphStart) {
                                                                            currentPosition.hangingIndent = true
                                                                        } else {
                                                                            currentPosition.paragraphStart = true
                                                                        }
                                                                    } else if (xGap < -wordSpacing) {
                                                                        if (!lastLineStartPosition.paragraphStart) {
                                                                            currentPosition.paragraphStart = true
                                                                        }
                                                                    } else if (Math.abs(xGap) < widthThreshold) {
                                                                        if (lastLineStartPosition.hangingIndent) {
                                                                            currentPosition.hangingIndent = true
                                                                        } else if (lastLineStartPosition.paragraphStart) {
                                                                            val pattern = extractor.listItemPattern(lastLineStartPosition)
                                                                            if (pattern != null && pattern === extractor.listItemPattern(currentPosition)) {
                                                                                currentPosition.paragraphStart = true
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    currentPosition.paragraphStart = true
                                                                }
                                                            } else {
                                                                // Without an earlier line start on the page, the new
                                                                // line is always a paragraph start.
                                                                currentPosition.paragraphStart = true
                                                            }
                                                            // A paragraph following the article-start position
                                                            // gets a line separator only if that position was
                                                            // itself a line start. Elsewhere the previous
                                                            // paragraph is closed after a line separator. A
                                                            // plain new line gets only the line separator.
                                                            if (currentPosition.paragraphStart) {
                                                                if (lastPosition.articleStart) {
                                                                    if (lastPosition.lineStart) {
                                                                        extractor.output.write(extractor.lineSeparator)
                                                                    }
                                                                    extractor.writeParagraphStart()
                                                                } else {
                                                                    extractor.output.write(extractor.lineSeparator)
                                                                    extractor.writeParagraphEnd()
                                                                    extractor.writeParagraphStart()
                                                                }
                                                            } else {
                                                                extractor.output.write(extractor.lineSeparator)
                                                            }
                                                            // The new line's start becomes the reference for the
                                                            // next paragraph test. The line trackers are reset
                                                            // so no separator is placed before the first word of
                                                            // the new line.
                                                            lastLineStartPosition = currentPosition
                                                            maxYForLine = -3.4028235E38f
                                                            expectedStartOfNextWord = -3.4028235E38f
                                                            maxHeightForLine = -1.0f
                                                            minYTopForLine = Float.MAX_VALUE
                                                        }
                                                        // A word separator is added when this glyph starts
                                                        // past the expected position, unless the previous
                                                        // text already ends with the separator. An empty
                                                        // separator always allows it.
                                                        if (expectedStartOfNextWord != -3.4028235E38f && expectedStartOfNextWord < positionX
                                                            && (wordSeparator.isEmpty() || !previousText.unicode.endsWith(wordSeparator))
                                                        ) {
                                                            line.add(LineWord.SEPARATOR)
                                                        }
                                                        // A horizontal jump from the previous glyph larger
                                                        // than the word spacing plus deltaSpace resets the
                                                        // line trackers. The next glyph's overlap test is
                                                        // then measured against this glyph alone.
                                                        if (Math.abs(positionX - previousText.xDir) > wordSpacing + deltaSpace) {
                                                            maxYForLine = -3.4028235E38f
                                                            maxHeightForLine = -1.0f
                                                            minYTopForLine = Float.MAX_VALUE
                                                        }
                                                    }
                                                    // The line's Y tracks the largest glyph Y seen so
                                                    // far.
                                                    if (positionY >= maxYForLine) {
                                                        maxYForLine = positionY
                                                    }
                                                    endOfLastTextX = positionX + positionWidth
                                                    // The very first glyph of the page opens a paragraph
                                                    // and becomes the first line start, marked as both a
                                                    // line start and a paragraph start.
                                                    if (startOfPage && lastPosition == null) {
                                                        extractor.writeParagraphStart()
                                                    }
                                                    line.add(LineWord(text))
                                                    maxHeightForLine = Math.max(maxHeightForLine, positionHeight)
                                                    minYTopForLine = Math.min(minYTopForLine, positionY - positionHeight)
                                                    if (startOfPage) {
                                                        currentPosition.paragraphStart = true
                                                        currentPosition.lineStart = true
                                                        lastLineStartPosition = currentPosition
                                                        startOfPage = false
                                                    }
                                                    lastWordSpacing = wordSpacing
                                                    lastPosition = currentPosition
                                                }
                                                // After an article's last glyph, the pending line is
                                                // written and its paragraph closed; an article with
                                                // no glyphs writes only its markers.
                                                if (line.size > 0) {
                                                    extractor.writeLine(TextExtractor.normalize(line))
                                                    extractor.writeParagraphEnd()
                                                }
                                                extractor.output.write(extractor.articleEnd)
                                            }
                                            extractor.output.write(extractor.pageEnd)
                                        }
                                    }
                                }
                            }
                        }
                        // Each pass adds exactly one string, which is empty when no page matched
                        // or the page had no contents, so list index k holds page k + 1.
                        val pageText = writer.toString()
                        list.add(pageText)
                        // Returns right after the page numbered pageCount, so the list has
                        // pageCount entries.
                        if (pageNumber == pageCount) {
                            return list
                        }
                        pageNumber++
                    }
                }
                // Reached only when pageCount is below 1, and returns the empty list.
                list
            }
            1 -> {
                // Kind 1 describes each APK entry and returns one ApkFileInfo per entry in the
                // same order. An entry gets the entry-only ApkFileInfo when it has no path, when
                // its archive cannot be read, or when the archive has no package name.
                Preconditions.check(result)
                val entries = caseId as List<FileEntry>
                val packages = (extra as ApkReader).packages
                val list = ArrayList<ApkFileInfo>(ListsKt.collectionSize(entries, 10))
                for (entry in entries) {
                    val path = entry.path
                    val details: ApkFileInfo
                    if (path == null) {
                        details = ApkFileInfo(entry)
                    } else {
                        // runCatching swallows exceptions from the package manager, and they count
                        // as an unreadable archive.
                        val info: PackageInfo? = runCatching {
                            packages.packageManager().getPackageArchiveInfo(path, 0)
                        }.getOrNull()
                        if (info == null) {
                            details = ApkFileInfo(entry)
                        } else {
                            val packageName: String? = info.packageName
                            if (packageName == null) {
                                details = ApkFileInfo(entry)
                            } else {
                                // longVersionCode exists from API 28; older releases use the int
                                // versionCode widened to Long.
                                val versionCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode
                                    else info.versionCode.toLong()
                                val label: String? = runCatching {
                                    val applicationInfo = info.applicationInfo
                                    if (applicationInfo != null) {
                                        // Both source paths point at the archive so the package
                                        // manager can load the label from the uninstalled file. A
                                        // missing applicationInfo, or any exception, leaves the
                                        // label null.
                                        applicationInfo.sourceDir = path
                                        applicationInfo.publicSourceDir = path
                                        packages.packageManager().getApplicationLabel(applicationInfo).toString()
                                    } else {
                                        null
                                    }
                                }.getOrNull()
                                val versionName = info.versionName
                                val installed: PackageInfo? = runCatching {
                                    // From API 33 the flags overload is used. For a package that
                                    // is not installed, getPackageInfo throws; runCatching turns
                                    // that into null, which gives NOT_INSTALLED.
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        packages.packageManager().getPackageInfo(packageName, PackageFlagsCompat.empty())
                                    } else {
                                        packages.packageManager().getPackageInfo(packageName, 0)
                                    }
                                }.getOrNull()
                                val installState: InstallState
                                if (installed == null) {
                                    installState = InstallState.NOT_INSTALLED
                                } else {
                                    val installedVersion: Long
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        installedVersion = installed.longVersionCode
                                    } else {
                                        installedVersion = installed.versionCode.toLong()
                                    }
                                    // Compares the archive's version code with the installed one.
                                    // An archive at 120 against an installed 115 gives
                                    // NEWER_THAN_INSTALLED, equal codes give
                                    // SAME_VERSION_INSTALLED, and a lower archive code gives
                                    // OLDER_THAN_INSTALLED.
                                    installState = if (versionCode == installedVersion) InstallState.SAME_VERSION_INSTALLED
                                        else if (versionCode > installedVersion) InstallState.NEWER_THAN_INSTALLED
                                        else InstallState.OLDER_THAN_INSTALLED
                                }
                                details = ApkFileInfo(entry, packageName, versionName, versionCode, label, installState)
                            }
                        }
                    }
                    list.add(details)
                }
                list
            }
            2 -> {
                // Kind 2 turns request.text into StyledText in output.value, reusing request.cache
                // when possible. Without a cache, or with a changed language, the whole text is
                // highlighted again. Identical text reuses the cached spans as they are.
                Preconditions.check(result)
                val output = extra as MutableValue
                val request = caseId as HighlightRequest
                val text = request.text
                val language = request.language
                val cache = request.cache
                var spans: HighlightSpans
                if (cache == null) {
                    spans = Highlighter.highlight(text, language)
                } else {
                    spans = cache.spans
                    val cachedText = cache.text
                    val cachedLanguage = cache.language
                    if (language != cachedLanguage) {
                        spans = Highlighter.highlight(text, language)
                    } else if (text != cachedText) {
                        val unchanged = NoChange.INSTANCE
                        val oldLines = TextLines.split(cachedText)
                        val trimmedOld = ArrayList<String>(ListsKt.collectionSize(oldLines, 10))
                        for (line in oldLines) {
                            trimmedOld.add(line.trim())
                        }
                        val newLines = TextLines.split(text)
                        val trimmedNew = ArrayList<String>(ListsKt.collectionSize(newLines, 10))
                        for (line in newLines) {
                            trimmedNew.add(line.trim())
                        }
                        val change: TextChange
                        // Equal line counts give NoChange when the trimmed lines match and
                        // LinesChanged when they do not. A higher count gives LinesAdded and a
                        // lower one LinesRemoved, each carrying the text from
                        // TextLines.difference.
                        if (trimmedOld.size == trimmedNew.size) {
                            if (trimmedOld == trimmedNew) {
                                change = unchanged
                            } else {
                                change = LinesChanged.INSTANCE
                            }
                        } else if (trimmedOld.size < trimmedNew.size) {
                            change = LinesAdded(TextLines.difference(trimmedOld, trimmedNew, true))
                        } else {
                            change = LinesRemoved(TextLines.difference(trimmedOld, trimmedNew, false))
                        }
                        if (change is LinesAdded) {
                            // The added text is highlighted on its own and its ranges shifted to
                            // begin one past the end of the cached text. With a 40-character
                            // cached text, offset 0 in the added text becomes 41. Each category
                            // then combines the cached and added ranges.
                            val added = Highlighter.highlight(change.text, cachedLanguage).shifted(cachedText.length + 1)
                            spans = HighlightSpans(
                                spans.keywords + added.keywords, spans.types + added.types,
                                spans.strings + added.strings, spans.numbers + added.numbers,
                                spans.comments + added.comments, spans.annotations + added.annotations,
                                spans.functions + added.functions, spans.operators + added.operators, true
                            )
                        } else if (change is LinesRemoved) {
                            // The removed text is highlighted on its own and shifted to start at
                            // cachedText.length minus its own length. Those ranges are then taken
                            // out of each cached category.
                            val removedText = change.text
                            val removed = Highlighter.highlight(removedText, cachedLanguage)
                                .shifted(cachedText.length - removedText.length)
                            spans = HighlightSpans(
                                spans.keywords - removed.keywords, spans.types - removed.types,
                                spans.strings - removed.strings, spans.numbers - removed.numbers,
                                spans.comments - removed.comments, spans.annotations - removed.annotations,
                                spans.functions - removed.functions, spans.operators - removed.operators, true
                            )
                        } else if (change is LinesChanged) {
                            // When lines changed in place, the whole new text is highlighted
                            // again.
                            spans = Highlighter.highlight(text, cachedLanguage)
                        } else if (change != unchanged) {
                            // Any other TextChange value makes the body return null after
                            // Branches.unmatched.
                            Branches.unmatched()
                            return null
                        }
                    }
                }
                // The cache is replaced with the new text, spans and language, which the next call
                // compares against.
                request.cache = HighlightCache(text, spans, language)
                val scheme = request.scheme
                // Spans become ColorSpans in a fixed category order: keywords, types, strings,
                // numbers, comments, operators, annotations, then functions. The ranges list keeps
                // this order.
                val list = ArrayList<HighlightSpan>()
                for (range in spans.keywords) {
                    list.add(ColorSpan(scheme.keywordColor, range))
                }
                for (range in spans.types) {
                    list.add(ColorSpan(scheme.typeColor, range))
                }
                for (range in spans.strings) {
                    list.add(ColorSpan(scheme.stringColor, range))
                }
                for (range in spans.numbers) {
                    list.add(ColorSpan(scheme.numberColor, range))
                }
                for (range in spans.comments) {
                    list.add(ColorSpan(scheme.commentColor, range))
                }
                for (range in spans.operators) {
                    list.add(ColorSpan(scheme.operatorColor, range))
                }
                for (range in spans.annotations) {
                    list.add(ColorSpan(scheme.annotationColor, range))
                }
                for (range in spans.functions) {
                    list.add(ColorSpan(scheme.functionColor, range))
                }
                val source = request.text
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                // The source text is copied unchanged; only style ranges are attached to it.
                builder.append(source)
                for (span in list) {
                    if (span is BoldSpan) {
                        val weight = FontWeightValue.emphasis
                        val style = TextSpanStyle(
                            0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65531
                        )
                        val range = span.range
                        val start = range.start
                        val end = range.end
                        ranges.add(StyleRange(style, start, end, 8))
                        continue
                    }
                    if (span is ColorSpan) {
                        // The span colour is converted and passed through ColorMath.withAlpha with
                        // alpha 1.0 before becoming the style's colour.
                        val color = ColorMath.withAlpha(1.0f, ColorConvert.toColor(span.color))
                        val style = TextSpanStyle(
                            color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534
                        )
                        val range = span.range
                        val start = range.start
                        val end = range.end
                        ranges.add(StyleRange(style, start, end, 8))
                        continue
                    }
                    // A span of any other type makes the body return null.
                    Branches.unmatched()
                    return null
                }
                val annotatedText = builder.toString()
                val styles = ArrayList<Any?>(ranges.size)
                val rangeCount = ranges.size
                for (index in 0 until rangeCount) {
                    // Each StyleRange is converted using the builder's length, which equals the
                    // length of the source text.
                    styles.add(ranges[index].toRange(builder.length))
                }
                // Assigning output.value publishes the result; the body itself returns Unit.
                output.value = StyledText(annotatedText, styles)
                Unit
            }
            3 -> {
                // Kind 3 replaces the runner's current job. It takes and clears the previous job,
                // launches a RestartBlock that receives it, and tries to install the new job. The
                // result is true when the new job was stored. It is false when another job got
                // stored first; the launched job then keeps running but is not tracked here.
                Preconditions.check(result)
                val scope = caseId as CoroutineScope
                val runner = extra as SingleJobRunner
                val reference = runner.current
                val previous = reference.getAndSet(null) as CancellableTask?
                val job = CoroutineLaunchers.launch(scope, null, null, RestartBlock(previous, runner, null, 22), 3)
                var replaced = true
                // compareAndSet from null fails only when the slot is not null. A non-null value
                // ends the attempt, while a slot that has gone back to null is retried.
                while (!reference.compareAndSet(null, job)) {
                    if (reference.get() != null) {
                        replaced = false
                        break
                    }
                }
                replaced
            }
            4 -> {
                // Kind 4 takes a snapshot from the source, which must be a SnapshotSourceImpl, and
                // returns whatever the mapper makes of it.
                Preconditions.check(result)
                val source = caseId as SnapshotSource
                val snapshot = (source as SnapshotSourceImpl).snapshot()
                (extra as SnapshotMapper).invoke(snapshot)
            }
            5 -> {
                // Kind 5 returns true only for a PendingItem whose position is at most extra's
                // position. With extra at 5, a pending item at 3 or 5 gives true, one at 7 gives
                // false, and any non-pending item gives false.
                Preconditions.check(result)
                val item = caseId as QueueItem
                if (item !is PendingItem || item.position > (extra as QueueItem).position) false else true
            }
            6 -> {
                // Kind 6 resolves the URI through the provider the resolver picks for it and wraps
                // the entry as EntryLoaded. A null entry is thrown as FileNotFoundException
                // carrying the URI text, so it reaches the failure branch like any other error.
                Preconditions.check(result)
                val uri = caseId as Uri
                val text = uri.toString()
                val resolver = extra as StorageResolver
                try {
                    val entry = resolver.providerFor(uri).resolve(uri)
                    if (entry == null) {
                        val message = uri.toString()
                        throw FileNotFoundException(message)
                    }
                    EntryLoaded(entry)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // The failure keeps both the error built from the URI text and the original
                    // throwable.
                    val error = Preconditions.fileErrorFor(text, e)
                    EntryFailed(error, e)
                }
            }
            7 -> {
                // Kind 7 decodes extra with Base64 flags 0, which is Base64.DEFAULT. It writes the
                // bytes to the stream, then flushes and closes it. Malformed input makes decode
                // throw before anything is written.
                Preconditions.check(result)
                val stream = caseId as FileOutputStream
                stream.write(Base64.decode(extra as String, 0))
                stream.flush()
                stream.close()
                Unit
            }
            8 -> runBlockingCall(result)
            9 -> {
                // Kind 9 stores extra into the holder's state value and returns Unit.
                Preconditions.check(result)
                (caseId as ValueHolder).state.value = extra as StoredValue
                Unit
            }
            10 -> {
                Preconditions.check(result)
                throw NullPointerException()
            }
            11 -> {
                // Kind 11 calls load only while the state's LoadState is not loaded, so an already
                // loaded state triggers nothing.
                Preconditions.check(result)
                if (!((extra as StateValue).value as LoadState).loaded) {
                    (caseId as Loader).load()
                }
                Unit
            }
            12 -> observeLifecycle(result)
            13 -> {
                Preconditions.check(result)
                val scope = caseId as CoroutineScope
                throw NullPointerException()
            }
            14 -> runBlockingOnDispatcher(result)
            15 -> notifyExpanded(result)
            16 -> checkSelectionMatches(result)
            17 -> collectNetworkAddresses(result)
            18 -> launchPair(result)
            else -> {
                // The default kind makes sure the transfer server is running and returns the
                // requested port. A server is built only when the service's holder has none. Later
                // calls leave the running server and its credentials untouched and still return
                // request.port.
                Preconditions.check(result)
                val service = caseId as TransferService
                val holder = TransferService.serverStateFlow
                val fileStore = service.getServerHolder()
                val request = extra as TransferConfig
                if (fileStore.server == null) {
                    // Builds a six-character access code, each character a decimal digit from
                    // SecureRandom.nextInt(10). Because the code is a string, leading zeros are
                    // kept, as in 048213.
                    val settings = SecureRandom()
                    val builder = StringBuilder(6)
                    var i = 0
                    var random: SecureRandom
                    while (true) {
                        random = settings
                        if (i >= 6) break
                        builder.append(random.nextInt(10))
                        i++
                    }
                    val code = builder.toString()
                    // 32 more random bytes from the same generator are joined without separators
                    // into the token string through the shared transform.
                    val bytes = ByteArray(32)
                    random.nextBytes(bytes)
                    val token = bytes.joinToString("", transform = SharedLambdas(26) as (Byte) -> CharSequence)
                    val credentials = AccessCredentials(code, token)
                    // The credentials are stored on the holder and handed to the server module
                    // before the server starts, so they are in place for the first request.
                    fileStore.settings = credentials
                    // Ktor's embeddedServer with the CIO engine binds to the requested host and
                    // port. start(wait = false) returns without blocking this coroutine, and the
                    // server is recorded on the holder afterwards.
                    val server = embeddedServer(
                        CIO,
                        port = request.port,
                        host = request.host,
                        module = TransferServerModule(fileStore, credentials, request, null, 2)
                    )
                    server.start(wait = false)
                    fileStore.server = server
                }
                val port = request.port
                port
            }
        }
    }
}
