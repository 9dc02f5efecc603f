/*
 * Adapts one stored object to many callback and lookup interfaces. Each constructor stores a
 * delegate, and each interface method casts it to the single type that method needs before
 * forwarding to it or reading from it. Which methods can be called depends on what was stored,
 * because a delegate of another type fails with ClassCastException. Some methods add logic of
 * their own, such as retrying connection plans, skipping archive headers, routing upload
 * responses, choosing log channels and grouping schema migrations. Three of the resolver methods
 * fall back to local loading when no delegate resolver is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DelegatingAdapter implements WebViewCommandHandler, ConnectionFinder, SourceResolver, SplitStrategy, ServiceProvider, IndexedLookup, SuccessListener, ResolverHolder, ArchiveReader, WebViewEventHandler, ArgumentProcessor, Callable2, MessageInfoSource, ResultSink, CompletionListener, ResponseCallback {
    public final Object delegate;

    public DelegatingAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * Only the UUID is stored; the count, the bytes and the UUID array are not kept.
     */
    public DelegatingAdapter(UUID uuid, int i, byte[] bytes, UUID[] uuids) {
        this.delegate = uuid;
    }

    public DelegatingAdapter(StoreHost storeHost, SessionStore sessionStore) {
        this.delegate = sessionStore;
        // The session store is assigned first, and a null storeHost then makes the constructor
        // throw NullPointerException.
        Objects.requireNonNull(storeHost);
    }

    public DelegatingAdapter(long[] values) {
        GrowableLongArray list;
        // A null array gives an empty list; otherwise the values are copied first, so later
        // changes to the caller's array do not reach the list.
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new GrowableLongArray(copy.length);
            int i = list.size;
            // A negative current size is treated as impossible and fails before any copying.
            if (i < 0) {
                Unreachable.fail("");
                throw null;
            }
            // An empty array skips growth and copying. Otherwise capacity grows to the size plus
            // the new count, existing content moves when the size read after growth differs, and
            // the size advances by the copied count.
            if (copy.length != 0) {
                list.ensureCapacity(copy.length + i);
                long[] content = list.content;
                int i2 = list.size;
                if (i != i2) {
                    ArrayCopies.copyLongs(copy.length + i, content, i, content, i2);
                }
                ArrayCopies.copyLongs(i, copy, 0, content, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new GrowableLongArray();
        }
        this.delegate = list;
    }

    public DelegatingAdapter(int i) {
        // The code selects the delegate: 3 gives a mutable state starting at false, 21 a
        // ConcurrentHashMap, and any other value a LinkedHashMap, which is the kind addMigration
        // expects.
        switch (i) {
            case 3:
                this.delegate = CommonKit.mutableStateOf(Boolean.FALSE);
                return;
            case 21:
                this.delegate = new ConcurrentHashMap();
                return;
            default:
                this.delegate = new LinkedHashMap();
                return;
        }
    }

    /**
     * This method and the other WebView command methods cast the delegate to WebViewHandler, the
     * view to WebView and the extra object to Activity before forwarding, so wrong types fail with
     * ClassCastException.
     */
    @Override
    public final void forward(JSONObject jSONObject, View view, Object obj) {
        ((WebViewHandler) this.delegate).forward(jSONObject, (WebView) view, (Activity) obj);
    }

    /**
     * With no delegate resolver, the URL is loaded directly using the connection's options as
     * LoadOptions, and the loaded entry's resource is returned.
     */
    @Override
    public final Resource resolveUrl(ConnectionHandle connection, URL url) {
        SourceResolver resolver = (SourceResolver) this.delegate;
        if (resolver != null) {
            return resolver.resolveUrl(connection, url);
        }
        return UrlSource.of(url, (LoadOptions) connection.options).load().entry.resource;
    }

    @Override
    public final Iterator iterator(TextSplitter splitter, CharSequence input) {
        // The iterator receives this adapter, the splitter and the input, starting at position 0.
        return new SplitIterator(this, splitter, input, 0);
    }

    @Override
    public final void receive(JSONObject jSONObject, WebView view, Object obj) {
        ((WebViewHandler) this.delegate).receive(jSONObject, view, (Activity) obj);
    }

    @Override
    public final OpenConnection findConnection() {
        try {
            IOException firstException = null;
            // Plans are tried until one connects or the owner is canceled. A plan's failure is
            // thrown so that IO errors reach the catch below, while a follow-up plan goes to the
            // front of deferredPlans and the loop fetches the next plan.
            while (!((ConnectPlanner) this.delegate).owner.canceled) {
                try {
                    ConnectPlan plan = ((ConnectPlanner) this.delegate).nextPlan();
                    if (!plan.isReady()) {
                        ConnectOutcome outcome = plan.connectSocket();
                        // The second connect step only runs when the first one produced neither a follow-up plan nor a failure.
                        if (outcome.nextPlan == null && outcome.failure == null) {
                            outcome = plan.connectRemaining();
                        }
                        ConnectPlan nextPlan = outcome.nextPlan;
                        Throwable failure = outcome.failure;
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((ConnectPlanner) this.delegate).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.finishConnect();
                } catch (IOException e) {
                    // The first IOException is kept and later ones are attached to it as
                    // suppressed; if routes A and then B fail with no route left, A's exception is
                    // thrown with B's attached.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        firstException.addSuppressed(e);
                    }
                    if (!((ConnectPlanner) this.delegate).hasNextRoute(null)) {
                        throw firstException;
                    }
                }
            }
            // This point is reached only when the owner is canceled, because the loop has no other
            // exit.
            IoFailures.raise("");
            return null;
        } catch (Throwable thrown) {
            // Any throwable leaves through rethrowUnchecked without wrapping, including the
            // checked IOException from the route loop and non-IO plan failures.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final int count() {
        // Always reports zero, whatever the delegate holds.
        return 0;
    }

    @Override
    public final SourceResolver resolver() {
        return this;
    }

    @Override
    public final ConnectPlanner planner() {
        return (ConnectPlanner) this.delegate;
    }

    @Override
    public final void invoke(JSONObject jSONObject, WebView view, ResultCallback callback, Object obj) {
        ((WebViewHandler) this.delegate).invoke(jSONObject, view, callback, (Activity) obj);
    }

    @Override
    public final MessageLayout infoFor(Class cls) {
        // The delegate must be an array of at least two sources. The first source that supports
        // the class answers, so array order sets priority; when neither supports it, the fault
        // message ends with the class name.
        for (int i = 0; i < 2; i++) {
            MessageInfoSource source = ((MessageInfoSource[]) this.delegate)[i];
            if (source.isSupported(cls)) {
                return source.infoFor(cls);
            }
        }
        Faults.raise("".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        // Uses the same two-source check as infoFor and answers true as soon as either source
        // supports the class.
        for (int i = 0; i < 2; i++) {
            if (((MessageInfoSource[]) this.delegate)[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void report(JSONObject jSONObject, View view, CommandInfo info, Object obj) {
        ((WebViewHandler) this.delegate).report(jSONObject, (WebView) view, info, (Activity) obj);
    }

    @Override
    public final void execute(JSONObject jSONObject, View view, ResultCallback callback, Object obj) {
        ((WebViewHandler) this.delegate).execute(jSONObject, (WebView) view, callback, (Activity) obj);
    }

    @Override
    public final Object runCall(ArrayList arrayList) {
        RpcClient rpcClient = (RpcClient) this.delegate;
        RpcResponse response = rpcClient.execute(arrayList);
        // Any status other than SUCCESS throws RpcException, carrying the client's name and a
        // message that ends with the response.
        if (response.status != RpcStatus.SUCCESS) {
            String str = StringFog.decrypt("", "") + response;
            throw new RpcException(rpcClient.name, null, str);
        }
        String payload = response.payload;
        String firstPart = StringFog.decrypt("", "");
        String secondPart = StringFog.decrypt("", "");
        // The verify step calls execute again with the same list instead of reusing response, so a
        // successful call runs the request twice before parsing.
        rpcClient.verify(rpcClient.execute(arrayList), firstPart, payload, secondPart);
        RpcClient rpcClient2 = (RpcClient) this.delegate;
        // Returns the first response's payload paired with the parsed list.
        return new Pair(payload, rpcClient2.parse(arrayList));
    }

    @Override
    public final ListenableFuture call() {
        PendingOperation operation = (PendingOperation) this.delegate;
        // The step is wrapped with the current trace context and then chained onto the operation's
        // future on its executor, which must be a SequentialExecutor.
        OperationStep step = new OperationStep(operation, 3);
        int level = TraceSettings.level;
        TraceContext context = TraceContexts.current();
        TracedFunction function = new TracedFunction(4, context, step);
        SequentialExecutor executor = (SequentialExecutor) operation.executor;
        return FutureChains.wrap(FutureChains.transformAsync((ListenableFuture) operation.future, function, executor));
    }

    /**
     * Each call replaces any earlier value in the reference.
     */
    @Override
    public final void onResult(ResultValue value) {
        ((AtomicReference) this.delegate).set(value);
    }

    /**
     * The success value is ignored; the call only completes the owner of the session store's key.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((Key) ((SessionStore) this.delegate).key).owner.complete();
    }

    @Override
    public final void deliver(JSONObject jSONObject, View view, Object obj) {
        ((WebViewHandler) this.delegate).deliver(jSONObject, (WebView) view, (Activity) obj);
    }

    @Override
    public final void onComplete(Event event) {
        ContentProviderConstructor contentProviderConstructor = (TaskBackedFuture) this.delegate;
        // Cancellation is checked first through EventImpl and success second; a failure that
        // carries no exception is treated as impossible.
        if (((EventImpl) event).canceled) {
            contentProviderConstructor.cancel(false);
        } else if (event.isSuccessful()) {
            contentProviderConstructor.set(event.getResult());
        } else {
            Exception e = event.getException();
            if (e != null) {
                contentProviderConstructor.setException(e);
            } else {
                Unreachable.fail();
            }
        }
    }

    /**
     * Unlike the other resolve methods, this one has no fallback, so a null delegate throws
     * NullPointerException.
     */
    @Override
    public final Resource resolveAsset(ConnectionHandle connection, String str) {
        return ((SourceResolver) this.delegate).resolveAsset(connection, str);
    }

    @Override
    public final void process(JSONObject jSONObject, View view, Object obj) {
        ((WebViewHandler) this.delegate).process(jSONObject, (WebView) view, (Activity) obj);
    }

    @Override
    public final Resource resolveFile(ConnectionHandle connection, File file) {
        SourceResolver resolver = (SourceResolver) this.delegate;
        if (resolver != null) {
            return resolver.resolveFile(connection, file);
        }
        LoadOptions options = (LoadOptions) connection.options;
        LoaderConfig config = LoaderDefaults.config;
        // With no delegate resolver, the file's path is opened through SessionStore with a
        // FileMapper and the connection's options.
        return SessionStore.open(new FileMapper(15), file.getPath(), options).entry.resource;
    }

    /**
     * The item is not used; the delegate stream itself is returned for every entry.
     */
    @Override
    public final InputStream openEntry(ArchiveEntry item) {
        return (TarStream) this.delegate;
    }

    @Override
    public final void handle(JSONObject jSONObject, View view, Object obj) {
        ((WebViewHandler) this.delegate).handle(jSONObject, (WebView) view, (Activity) obj);
    }

    @Override
    public final ArchiveItem nextEntry() throws CharacterCodingException {
        TarStream stream = (TarStream) this.delegate;
        TarHeader header;
        byte type;
        // A header is skipped when its type is neither 0 nor 48, it has type 53 or a name ending
        // in a slash, and isDirectory is false. For example, a type 53 header with isDirectory
        // false is skipped, while the same header with isDirectory true is returned.
        do {
            header = stream.nextHeader();
            // When the stream has no more headers, null is returned.
            if (header == null) {
                return null;
            }
            type = header.typeFlag;
        } while (type != 0 && type != 48 && (type == 53 || header.name.endsWith("/")) && !header.isDirectory());
        byte type2 = header.typeFlag;
        if (type2 != 0 && type2 != 48) {
            if (type2 != 53) {
                header.name.endsWith("/");
            }
        }
        // A null header name throws NullPointerException.
        return new ArchiveItem(Objects.requireNonNull(header.name), header.isDirectory());
    }

    @Override
    public final Resource resolvePath(ConnectionHandle connection, String str) {
        SourceResolver resolver = (SourceResolver) this.delegate;
        if (resolver != null) {
            return resolver.resolvePath(connection, str);
        }
        LoadOptions options = (LoadOptions) connection.options;
        LoaderConfig config = LoaderDefaults.config;
        // This uses the same fallback as resolveFile, but with a PathMapper applied to the raw
        // string.
        return SessionStore.open(new PathMapper(15), str, options).entry.resource;
    }

    @Override
    public final void onResponse(HttpResult result) {
        StatusLine statusLine = (StatusLine) result.response;
        int code = statusLine.code;
        String message = statusLine.message;
        // Codes 200 through 299 count as success. The batch's events are stored, each item's
        // listener is notified by a task posted to the main thread, and a background task gets the
        // result; the method then returns before the final task shared by the other paths.
        if (code >= 200 && code <= 299) {
            String tag = StringFog.decrypt("", "");
            Reporter.store(tag, tag, StringFog.decrypt("", ""),
                    (JSONArray) ((UploadBatch) this.delegate).events, true);
            for (BatchItem item : (ArrayList<BatchItem>) ((UploadBatch) this.delegate).items) {
                ListenerDispatcher dispatcher = ((Uploader) ((UploadBatch) this.delegate).owner).dispatcher;
                UploadListener listener = item.listener;
                MainThread.handler().post(new TaskRunnable(17, dispatcher, listener));
            }
            BackgroundTasks.run(new TaskRunnable(15, this, result));
            return;
        }
        // A 403 runs every registered callback on a background task while the uploader's lock is
        // held; any other code is only logged with its code and message.
        if (code == 403) {
            Uploader uploader = (Uploader) ((UploadBatch) this.delegate).owner;
            synchronized (uploader) {
                for (UploadCallback callback : (ArrayList<UploadCallback>) ((Uploader) ((UploadBatch) this.delegate).owner).callbacks) {
                    BackgroundTasks.run(new CallbackTask(callback, 22));
                }
            }
        } else {
            Reporter.log(StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + code + " " + message);
        }
        // Both unsuccessful paths end here; for example, a 500 is logged and then AdapterTask runs
        // with 1.
        BackgroundTasks.run(new AdapterTask(this, 1));
    }

    @Override
    public final void onFailure(HttpResult result, String str) {
        // A transport failure ignores both the result and the message, and runs AdapterTask with 0
        // instead of the 1 used after an unsuccessful status.
        BackgroundTasks.run(new AdapterTask(this, 0));
    }

    // Picks the channel for the level and flags, then logs with up to three arguments.
    public final void dispatchLog(int i, String str, List list, boolean z, boolean z2) {
        ComponentBase component = (LogBridge) this.delegate;
        LogChannel channel;
        // Level 1 maps to firstLevel and 4 to fourthLevel, 2 and 5 use the flags, and every other
        // level, including 3, maps to defaultLevel. For 2 and 5, z takes priority over z2: z true
        // picks the primary channel, otherwise z2 true picks the secondary, otherwise the plain
        // one.
        switch (i - 1) {
            case 0: {
                LevelLogger logger = ((ServiceHost) component.host).logger;
                ServiceHost.checkInitialized(logger);
                channel = logger.firstLevel;
                break;
            }
            case 1:
                if (z) {
                    LevelLogger logger = ((ServiceHost) component.host).logger;
                    ServiceHost.checkInitialized(logger);
                    channel = logger.secondLevelPrimary;
                    break;
                } else if (!z2) {
                    LevelLogger logger = ((ServiceHost) component.host).logger;
                    ServiceHost.checkInitialized(logger);
                    channel = logger.secondLevel;
                    break;
                } else {
                    LevelLogger logger = ((ServiceHost) component.host).logger;
                    ServiceHost.checkInitialized(logger);
                    channel = logger.secondLevelSecondary;
                    break;
                }
            case 3: {
                LevelLogger logger = ((ServiceHost) component.host).logger;
                ServiceHost.checkInitialized(logger);
                channel = logger.fourthLevel;
                break;
            }
            case 4:
                if (z) {
                    LevelLogger logger = ((ServiceHost) component.host).logger;
                    ServiceHost.checkInitialized(logger);
                    channel = logger.fifthLevelPrimary;
                    break;
                } else if (!z2) {
                    LevelLogger logger = ((ServiceHost) component.host).logger;
                    ServiceHost.checkInitialized(logger);
                    channel = logger.fifthLevel;
                    break;
                } else {
                    LevelLogger logger = ((ServiceHost) component.host).logger;
                    ServiceHost.checkInitialized(logger);
                    channel = logger.fifthLevelSecondary;
                    break;
                }
            default: {
                LevelLogger logger = ((ServiceHost) component.host).logger;
                ServiceHost.checkInitialized(logger);
                channel = logger.defaultLevel;
                break;
            }
        }
        // An empty list, or one with four or more items, logs the message alone with no arguments;
        // for a single item the argument is passed before the message.
        int size = list.size();
        if (size == 1) {
            channel.logWithArgument(list.get(0), str);
            return;
        }
        if (size == 2) {
            channel.logWithArguments(str, list.get(0), list.get(1));
            return;
        }
        if (size != 3) {
            channel.log(str);
            return;
        }
        channel.logWithThreeArguments(str, list.get(0), list.get(1), list.get(2));
    }

    // Groups migrations by start version, then by end version.
    public final void addMigration(SchemaMigration migration) {
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap migrations = (LinkedHashMap) this.delegate;
        Integer start = startVersion;
        Object existing = migrations.get(start);
        if (existing == null) {
            existing = new TreeMap<>();
            migrations.put(start, existing);
        }
        TreeMap byEnd = (TreeMap) existing;
        // A second migration with the same start and end is logged as a warning naming the old and
        // new ones, then replaces the old one; within one start version the TreeMap keeps end
        // versions sorted.
        if (byEnd.containsKey(endVersion)) {
            Log.w("", "" + byEnd.get(Integer.valueOf(endVersion)) + "" + migration);
        }
        byEnd.put(endVersion, migration);
    }

    /**
     * The index is ignored, and the stored page is returned for any value.
     */
    @Override
    public final Page get(int i) {
        return (Page) this.delegate;
    }

    /**
     * The delegate must be a Context, which is passed to the factory.
     */
    @Override
    public final Object provide() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$1((Context) this.delegate);
    }

    public static DelegatingAdapter fromString(String str) {
        // Only a one-character string goes through CodeStates.fromChar; null, empty or longer
        // strings give CodeState.UNINITIALIZED, and the result becomes the delegate.
        return new DelegatingAdapter(!TextUtils.isEmpty(str) && str.length() <= 1 ? CodeStates.fromChar(str.charAt(0)) : CodeState.UNINITIALIZED);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...), and
        // the method never returns.
        throw (T) thrown;
    }
}
