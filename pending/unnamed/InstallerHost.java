/*
 * Acts as one multi-purpose host object whose behaviour depends on what is stored in the single
 * delegate field, which each method casts to the type it needs. The int constructor chooses that
 * delegate from a kind code and the other constructor takes it directly, so a caller must only use
 * methods that match the delegate it supplied; a mismatch ends in a ClassCastException. The
 * methods cover Huffman tree building, 7z entry iteration over a shared per-folder stream,
 * biometric error handling, font file discovery, protobuf group and message writing, profile
 * installer result logging, and several thin adapters. The builder methods all return this same
 * instance, and some of them only null-check their argument.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.aldemex.filemanager.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.zip.CRC32;

public class InstallerHost  implements NodeCallbacks, RandomAccessReader, ConfigBuilder, EntryIterator, EntryStreamOpener, InstallDiagnostics, ValueObserver, OffsetMapper, InstanceSource {

    public static volatile InstallerHost sharedInstance = null;

    // Fallback factory used when the descriptor-based factory cannot be loaded.
    public static final  GeneratedInfoFactory sharedFactory =
               new GeneratedInfoFactory(1);
    /**
     * Holds the object that the methods operate on; its runtime type decides which methods can run
     * without a ClassCastException, and findFontFiles and putAllEntries may replace it when it is
     * null.
     */
    public Object  delegate;

    @Override
    public  ConfigBuilder prepare() {
        return this;
    }
    
    @Override
    public  int getPriority() {
        return 0;
    }


    @Override
    public ConfigBuilder withPolicy(PolicySpec value) {
        return this;
    }


    @Override
    public ConfigBuilder seal() {
        return this;
    }


    @Override
    public ConfigBuilder finish() {
        return this;
    }


    @Override
    public ConfigBuilder withContext(ContextSpec value) {
        // getClass() is called only to throw a NullPointerException on a null argument; the value
        // itself is not kept, and the other with* methods that call it follow the same rule.
        value.getClass();
        return this;
    }


    @Override
    public ConfigBuilder withScope(ScopeSpec value) {
        value.getClass();
        return this;
    }


    @Override
    public ConfigBuilder withEncoding(EncodingSpec value) {
        value.getClass();
        return this;
    }


    @Override
    public ConfigBuilder withHandler(HandlerSpec value) {
        value.getClass();
        return this;
    }


    @Override
    public ConfigBuilder withMode(ModeSpec value) {
        value.getClass();
        return this;
    }


    @Override
    public ConfigBuilder withLimit(LimitSpec value) {
        return this;
    }


    @Override
    public ConfigBuilder reset() {
        return this;
    }


    @Override
    public ConfigBuilder withItems(List value) {
        return this;
    }


    @Override
    public ConfigBuilder lock() {
        return this;
    }


    @Override
    public ConfigBuilder clear() {
        return this;
    }


    @Override
    public ConfigBuilder validate() {
        return this;
    }


    @Override
    public ConfigBuilder withFlags(int value) {
        // A zero value is rejected, because throw null raises a NullPointerException; any other
        // value is accepted and ignored.
        if (value == 0) {
            throw null;
        }
        return this;
    }


    @Override
    public BuiltConfig build() {
        // Returns the delegate cast to EmptyConfig, so the host must have been constructed with a
        // delegate of that type.
        return (EmptyConfig) delegate;
    }


    /**
     * Kinds not listed here fall to the default and get an empty CopyOnWriteArrayList, while kind
     * 17 leaves the delegate null.
     */
    public InstallerHost(int kind) {
        switch (kind) {
            case 1:
                {
                    ProtoRuntime runtime = ProtoRuntime.INSTANCE;
                    InfoFactory factory;
                    try {
                        // The descriptor-based factory is looked up reflectively, so a missing
                        // class or a failing call is caught and sharedFactory is used instead of
                        // construction failing.
                        factory = (InfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        factory = InstallerHost.sharedFactory;
                    }
                    // The composite lists the generated factory first and the loaded or fallback
                    // factory second.
                    InfoFactory[] factories = {GeneratedInfoFactory.INSTANCE, factory};
                    CompositeInfoFactory composite = new CompositeInfoFactory();
                    composite.factories = factories;
                    Charset charset = ProtoCharsets.DEFAULT;
                    this.delegate = composite;
                    return;
                }
            case 2:
                this.delegate = new NodeProviderBridge(this);
                return;
            case 4:
                this.delegate = new ArrayList<>();
                return;
            case 8:
                this.delegate = new HuffmanNode();
                return;
            case 9:
                this.delegate = new IndexedStore(7);
                return;
            case 17:
                this.delegate = null;
                return;
            case 21:
                // The third argument true makes this an access-ordered map: a get moves the entry
                // to the end, so iteration runs from least to most recently used.
                this.delegate = new LinkedHashMap<>(0, 0.75F, true);
                return;
            case 22:
                // API 28 and later get ModernBackend and older releases get LegacyBackend, both
                // constructed with the same argument 9.
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new ModernBackend(9) : new LegacyBackend(9);
                return;
            case 29:
                {
                    DefaultsMarker marker = DefaultsMarker.INSTANCE;
                    EmptyDefaults defaults = EmptyDefaults.INSTANCE;
                    defaults.getClass();
                    this.delegate = defaults;
                    return;
                }
            default:
                this.delegate = new CopyOnWriteArrayList<>();
                return;
        }
    }

    public InstallerHost(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Recursively adds the URI of each matching font file under file to uris. A non-directory
     * argument adds nothing, and a directory whose listing comes back null is skipped.
     */
    public static void collectFontFiles(File file, ArrayList uris) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (int index = 0; index < children.length; index++) {
                    File childFile = children[index];
                    if (childFile.isDirectory()) {
                        // Do not descend into Unix hidden sub-directories
                        if (!childFile.getName().startsWith(".")) {
                            collectFontFiles(childFile, uris);
                        }
                    } else {
                        /* Filters out only listed extension
                         */
                        String name = childFile.getName().toLowerCase(Locale.US);
                        // The name is lower-cased with Locale.US, so the extension test ignores
                        // case whatever the device locale: FONT.TTF matches, while fonts.ttf is
                        // excluded by the prefix rule.
                        if ((name.endsWith(".ttf")
                                || name.endsWith(".otf")
                                || name.endsWith(".pfb")
                                || name.endsWith(".ttc"))
                                && !name.startsWith("fonts."))
                            uris.add(childFile.toURI());
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a TCP connect to address:port completes within timeout milliseconds,
     * where 0 waits without limit; any throwable from resolution, connecting or closing yields
     * false.
     */
    public static final boolean isReachable(InstallerHost host, String address, int port, int timeout) {
        host.getClass();
        Object result;
        try {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, port), timeout);
            } catch (Throwable connectError) {
                // On a failed connect the socket is closed with the failure attached before the
                // failure is rethrown, so the outer catch still turns it into false.
                Closeables.closeWithCause(socket, connectError);
                throw connectError;
            }
            socket.close();
            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = new CaughtFailure(e);
        }
        // The CaughtFailure wrapper marks the failure path and is mapped to FALSE here.
        return (Boolean) (result instanceof CaughtFailure ? Boolean.FALSE : result);
    }

    /**
     * Handles a biometric error event delivered as the observed value. A null value does nothing,
     * and every non-null value ends with the view model's error event being cleared.
     */
    @Override
    public void onValue(Object value) {
        AuthError obj = (AuthError) value;
        PromptFragment montage = (PromptFragment) delegate;
        if (obj != null) {
            int i = obj.code;
            CharSequence string = obj.message;

            // Codes 1 to 5 and 7 to 15 pass through unchanged; any other code, such as 0, 6 or 16,
            // is treated as code 8.
            switch (i) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    break;
                default:
                    i = 8;
                    break;
            }

            Context context = montage.hostContext();
            int sdkInt = Build.VERSION.SDK_INT;
            int delay = 0;
            handled:
            {
                // Below API 29, codes 7 and 9 switch to device-credential authentication instead
                // of showing the error, but only when the keyguard is secure and the allowed
                // authenticators include device credential.
                if (sdkInt < 29 && (i == 7 || i == 9) && context != null) {
                    KeyguardManager keyguardManager = KeyguardHelper.getManager(context);
                    if ((keyguardManager == null ? false : KeyguardHelper.isSecure(keyguardManager))
                            && Utils.allowsDeviceCredential(montage.viewModel.allowedAuthenticators())) {
                        montage.fallBackToCredential();
                        break handled;
                    }
                }

                // While the prompt is showing, the error is shown inside it. Otherwise the error
                // is reported directly, and a missing message becomes the default message followed
                // by a space and the code, for example the default text then " 8".
                if (montage.isShowing()) {
                    if (string == null) {
                        // A missing message is derived from the normalized code.
                        string = ErrorMessages.describe(montage.hostContext(), i);
                    }

                    PromptViewModel viewModel = montage.viewModel;
                    // Code 5 always dismisses the prompt, and delivers the error first only when
                    // the view model state is 0 or 3.
                    if (i == 5) {
                        int state = viewModel.state;
                        if (state == 0 || state == 3) {
                            montage.deliverError(i, string);
                        }

                        montage.dismiss();
                    } else {
                        // After one error has been shown, later errors are reported immediately.
                        // The first error is shown in the prompt and reported by a task posted
                        // afterwards.
                        if (viewModel.errorShown) {
                            montage.reportError(i, string);
                        } else {
                            montage.showError(string);
                            Handler handler = montage.handler;
                            DelayedErrorTask task = new DelayedErrorTask(montage, i, string, 1);
                            Context hostContext = montage.hostContext();
                            // Some devices hide the fingerprint dialog instantly, so the error is shown without delay.
                            delayed:
                            {
                                if (hostContext != null) {
                                    String model = Build.MODEL;
                                    if (sdkInt == 28 && model != null) {
                                        String[] prefixes = hostContext.getResources()
                                                .getStringArray(R.array.hide_fingerprint_instantly_prefixes);
                                        for (String prefix : prefixes) {
                                            if (model.startsWith(prefix)) {
                                                break delayed;
                                            }
                                        }
                                    }
                                }
                                // The task waits 2000 ms by default. The loop above jumps past
                                // this assignment and keeps the delay at 0 when, on API 28, the
                                // device model starts with one of the configured prefixes.
                                delay = 2000;
                            }
                            handler.postDelayed(task, delay);
                        }

                        // Setting this flag sends the next error down the immediate-report branch.
                        montage.viewModel.errorShown = true;
                    }
                } else {
                    montage.reportError(i, string == null ? montage.stringResource(R.string.default_error_msg) + " " + i : string);
                }
            }
            montage.viewModel.setErrorEvent(null);
        }
    }

    public void closeFile() throws IOException {
        ((RandomAccessFile) delegate).close();
    }

    /**
     * Always returns null, whatever the id.
     */
    public NodeInfo createNodeInfo(int id) {
        return null;
    }

    /**
     * Only null-checks the delegate, and the cast throws if the delegate is not a Handle.
     */
    public void checkHandle() {
        ((Handle) delegate).getClass();
    }

    /**
     * Inserts a code of bits length into the Huffman tree rooted at the delegate, walking from the
     * most significant bit and creating nodes as needed. A 1 bit follows the one child and a 0 bit
     * follows the zero child. For bits 3 and value 0b101 the path is one, zero, one, and the node
     * created at the third step becomes a leaf holding symbolValue.
     */
    public void addCode(int bits, int value, int symbolValue) {
        HuffmanNode tree = (HuffmanNode) delegate;
        HuffmanNode followingNode;
        boolean following;
        for (int i = 0; i < bits; i++) {
            // Reads bit bits-1-i, so step 0 takes the highest of the code's bits.
            following = ((value >> (bits - 1 - i)) & 0b1) == 0b1;
            followingNode = following ? tree.one : tree.zero;
            if (followingNode == null) {
                followingNode = new HuffmanNode();

                // Only a node created at the last step becomes a leaf; if the final node already
                // exists, it is left unchanged.
                if (i == bits - 1) {
                    followingNode.value = symbolValue;
                    followingNode.leaf = true;
                }

                // Nodes created while inserting the code 0 are flagged allZero.
                if (value == 0) {
                    followingNode.allZero = true;
                }

                if (!following) {
                    tree.zero = followingNode;
                } else {
                    tree.one = followingNode;
                }
            } else {
                // Reaching an existing leaf before the last bit means another code is a prefix of
                // this one, so an error is raised and insertion stops.
                if (followingNode.leaf) {
                    ErrorHelper.raise("node is leaf, no other following");
                    return;
                }
            }
            tree = followingNode;
        }
    }

    /**
     * Works like addCode but always walks a fixed 12-bit path, and attaches the given symbol node
     * itself at the twelfth step instead of a new leaf.
     */
    public void addSymbol(int value, HuffmanNode symbol) {
        HuffmanNode tree = (HuffmanNode) delegate;
        HuffmanNode followingNode;
        boolean following;
        int maxBits = 12;
        for (int i = 0; i < maxBits; i++) {
            following = ((value >> (maxBits - 1 - i)) & 0b1) == 0b1;
            followingNode = following ? tree.one : tree.zero;
            if (followingNode == null) {
                // important to just keep that if last symbol, following node should be symbol directly
                followingNode = i != maxBits - 1 ? new HuffmanNode() : symbol;

                if (value == 0) {
                    followingNode.allZero = true;
                }

                if (!following) {
                    tree.zero = followingNode;
                } else {
                    tree.one = followingNode;
                }
            } else {
                if (followingNode.leaf) {
                    ErrorHelper.raise("node is leaf, no other following");
                    return;
                }
            }
            tree = followingNode;
        }
    }

    /**
     * Returns URIs of font files found in the directories of a provider that is chosen once. When
     * the delegate is null, the java.vendor and os.name system properties select an
     * implementation, which is stored in the delegate and reused on later calls.
     */
    public ArrayList findFontFiles() {
        if ((FontDirectoryProvider) delegate == null) {
            Object fontCache;
            String jv = System.getProperty("java.vendor");
            if (jv.equals("The Android Project")) {
                fontCache = new FlowUtils(0);
            } else {
                String os = System.getProperty("os.name");
                if (os.startsWith("Windows")) {
                    fontCache = new Counter2(27);
                } else if (os.startsWith("Mac")) {
                    fontCache = new FlowUtils(1);
                } else if (os.startsWith("OS/400")) {
                    fontCache = new FlowUtils(2);
                } else {
                    fontCache = new FlowUtils(3);
                }
            }
            delegate = fontCache;
        }

        ArrayList directories = ((FontDirectoryProvider) delegate).directories();
        ArrayList uris = new ArrayList();
        // Each directory is scanned recursively with the same filters, and a file reached from two
        // directories is added twice.
        for (File directory : (ArrayList<File>) directories) {
            collectFontFiles(directory, uris);
        }

        return uris;
    }


    public NodeInfo findFocusedNode(int focus) {
        return null;
    }


    /**
     * Loads the class through the delegate class loader without running its static initializers,
     * because the second argument is false. It returns null when the class is missing or has no
     * descriptor, and otherwise a Vault wrapping the descriptor.
     */
    public Vault loadClass(String name) {
        ClassLoader classLoader = (ClassLoader) delegate;
        name.getClass();
        Class<?> clazz = null;
        try {
            clazz = Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException e) {
            clazz = null;
        }
        if (clazz != null) {
            ClassDescriptor descriptor = Descriptors.describe(clazz);
            if (descriptor != null) return new Vault(descriptor, 23);
        }
        return null;
    }

    /**
     * Handles a crash while holding the handler's monitor, so concurrent crashes are processed one
     * at a time. It submits a task that writes this thread, error and timestamp through the serial
     * executor, then blocks until the task ends. A timeout or any other failure is logged and
     * swallowed.
     */
    public void handleUncaughtException(CrashSettingsProvider settings, Thread thread, Throwable error) {
        CrashHandler handler = (CrashHandler) delegate;
        synchronized (handler) {
            String msg = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }

            ThreadChecks.verifyThread();
            long timestamp = System.currentTimeMillis();
            PendingTask task = ((SerialExecutor) handler.worker.executor).submit(new CrashWriteTask(handler, timestamp, error, thread, settings));

            try {
                TaskAwaitUtils.awaitTask(task);
            } catch (TimeoutException timeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    public boolean handleResult(int action, int flags, Bundle arguments) {
        return false;
    }

    public void onNotify(int id, NodeInfo info, String packageName, Bundle extras) {
    }


    /**
     * Advances to the next 7z entry and returns its name and directory flag, or null after the
     * last entry. Entries in one folder share a single decoded stream: entering a new folder
     * closes the old stream and builds a fresh decoder chain, while staying in the same folder
     * reuses the current stream. Each entry gets a bounded view of that stream, CRC-checked when
     * the entry has a CRC. Any throwable, checked or not, is rethrown unchanged.
     */
    @Override
    public ArchiveEntryInfo nextEntry() throws UnsupportedArchiveException, ArchivePasswordException, ArchiveCorruptException {
        try {
            SevenZipReader reader = (SevenZipReader) delegate;
            int current = reader.currentEntryIndex;
            ArchiveInfo archive = reader.archive;
            ArchiveEntry[] entries = (ArchiveEntry[]) archive.entries;
            ArchiveEntry entry;
            // At the last index there is no next entry: with 3 entries and current 2, this returns
            // null and changes no state.
            if (current >= entries.length - 1) {
                entry = null;
            } else {
                int index = current + 1;
                reader.currentEntryIndex = index;
                entry = entries[index];
                String name = entry.name;
                ArrayList deferred = reader.deferredStreams;
                StreamMap streamMap = (StreamMap) archive.streamMap;
                // Without stream information no entry can be located, so an error is raised and
                // null is returned.
                if (streamMap == null) {
                    ErrorHelper.raise("Archive doesn't contain stream information to read entries");
                    return null;
                }
                int folderIndex = ((int[]) streamMap.fileFolderIndex)[index];
                // A negative folder index gives the entry no stream, and the deferred list is
                // cleared.
                if (folderIndex < 0) {
                    deferred.clear();
                } else {
                    if (reader.currentFolderIndex == folderIndex) {
                        // Same folder as the previous entry: reuse its content methods.
                        if (index > 0) {
                            Iterable previousMethods = entries[current].contentMethods;
                            if (previousMethods != null) {
                                entry.getClass();
                                LinkedList methods = new LinkedList<>();
                                // The previous entry's methods go into a fresh list that is
                                // wrapped unmodifiable rather than shared.
                                previousMethods.forEach(new ListAppender(1, methods));
                                entry.contentMethods = (List) Collections.unmodifiableList(methods);
                            } else {
                                entry.contentMethods = null;
                            }
                        }
                    } else {
                        // Switching folders drops the old folder's deferred entry views and closes
                        // its decoded stream before the new folder's stream is opened.
                        reader.currentFolderIndex = folderIndex;
                        deferred.clear();
                        InputStream previousStream = reader.currentFolderStream;
                        if (previousStream != null) {
                            previousStream.close();
                            reader.currentFolderStream = null;
                        }
                        FolderInfo folder = ((FolderInfo[]) archive.folders)[folderIndex];
                        StreamMap folderMap = (StreamMap) archive.streamMap;
                        int packIndex = ((int[]) folderMap.folderFirstPackStream)[folderIndex];
                        // Reading starts at packPosition plus 32 plus the offset of the folder's
                        // first pack stream, and is limited to that pack stream's size.
                        long position = archive.packPosition + 32L + ((long[]) folderMap.packStreamOffsets)[packIndex];
                        reader.channel.position(position);
                        CountingFolderStream countingStream = new CountingFolderStream(reader,
                                new BufferedInputStream(new ChannelInputStream(reader.channel, ((long[]) archive.packSizes)[packIndex])));
                        LinkedList methods = new LinkedList<>();
                        Iterator iterator = folder.orderedCoders().iterator();
                        InputStream stream = countingStream;
                        // Coders are applied in the folder's order, each one wrapping the stream
                        // built so far. Because methods.addFirst adds at the front, the list ends
                        // up reversed, with the last coder applied first.
                        while (iterator.hasNext()) {
                            CoderInfo coder = (CoderInfo) iterator.next();
                            // Only coders with one input and one output are handled; any other
                            // coder raises an error and returns null.
                            if (coder.inStreams != 1L || coder.outStreams != 1L) {
                                ErrorHelper.raise("Multi input/output stream coders are not yet supported");
                                return null;
                            }
                            byte[] methodId = coder.methodId;
                            CompressionMethod[] enumConstants = (CompressionMethod[]) CompressionMethod.class.getEnumConstants();
                            int length = enumConstants.length;
                            int methodIndex = 0;
                            CompressionMethod method;
                            // A linear search matches the coder's id bytes against each
                            // CompressionMethod constant, and method stays null when none matches.
                            while (true) {
                                if (methodIndex >= length) {
                                    method = null;
                                    break;
                                }
                                method = enumConstants[methodIndex];
                                if (Arrays.equals(method.id, methodId)) {
                                    break;
                                }
                                methodIndex++;
                            }
                            String archiveName = reader.archiveName;
                            long unpackSize;
                            found:
                            {
                                // The unpack size comes from the slot holding this exact coder
                                // object; a folder without coders, or without a match, uses 0.
                                if (folder.coders != null) {
                                    int coderIndex = 0;
                                    while (true) {
                                        CoderInfo[] coders = folder.coders;
                                        if (coderIndex >= coders.length) {
                                            break;
                                        }
                                        if (coders[coderIndex] == coder) {
                                            unpackSize = folder.unpackSizes[coderIndex];
                                            break found;
                                        }
                                        coderIndex++;
                                    }
                                }
                                unpackSize = 0L;
                            }
                            // Each decoder gets the reader's password and memory limit along with
                            // the unpack size.
                            stream = CoderRegistry.addDecoder(archiveName, stream, unpackSize, coder, reader.password, reader.memoryLimit);
                            methods.addFirst(new MethodConfig(method, ((DecoderSpec) CoderRegistry.decoders.get(method)).readOptions(coder)));
                        }
                        entry.getClass();
                        LinkedList contentMethods = new LinkedList<>();
                        methods.forEach(new ListAppender(1, contentMethods));
                        entry.contentMethods = (List) Collections.unmodifiableList(contentMethods);
                        // When the folder has a CRC, the whole decoded folder stream is checked
                        // against it over the folder's unpack size.
                        if (folder.hasCrc) {
                            int bufferSize = ChecksumStream.bufferSize;
                            ChecksumStreamBuilder builder = new ChecksumStreamBuilder();
                            builder.countThreshold = -1L;
                            builder.checksum = new CRC32();
                            builder.setInputStream(stream);
                            builder.countThreshold = folder.unpackSize();
                            builder.expectedChecksum = folder.crc;
                            stream = new ChecksumStream(builder);
                        }
                        reader.currentFolderStream = stream;
                    }
                    BoundedStreamBuilder bounded = BoundedStream.builder();
                    bounded.setInputStream(reader.currentFolderStream);
                    // Math.max keeps the limit at -1 or above, so an entry size of -5 gives -1.
                    bounded.maxCount = Math.max(-1L, entry.size);
                    bounded.propagateClose = false;
                    ProxyStream entryStream = new BoundedStream(bounded);
                    // The entry's own CRC is checked on the bounded view, separately from any
                    // folder CRC.
                    if (entry.hasCrc) {
                        int bufferSize = ChecksumStream.bufferSize;
                        ChecksumStreamBuilder crcBuilder = new ChecksumStreamBuilder();
                        crcBuilder.countThreshold = -1L;
                        crcBuilder.checksum = new CRC32();
                        crcBuilder.origin = new StreamSupplier(entryStream, 1);
                        crcBuilder.expectedChecksum = entry.crc;
                        entryStream = new ChecksumStream(crcBuilder);
                    }
                    // The entry view stays in deferred until the next entry starts a new folder or
                    // has no folder.
                    deferred.add(entryStream);
                }
            }
            if (entry == null) {
                return null;
            }
            // requireNonNull throws if the entry has no name.
            return new ArchiveEntryInfo(Objects.requireNonNull(entry.name), entry.directory);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills bytes from index 0 with exactly count bytes. RandomAccessFile.readFully throws
     * EOFException if the file ends first, so the returned value is always the requested count.
     */
    @Override
    public int readBytes(int count, byte[] bytes) throws IOException {
        ((RandomAccessFile) delegate).readFully(bytes, 0, count);
        return count;
    }

    public void seekFile(long position) throws IOException {
        ((RandomAccessFile) delegate).seek(position);
    }

    /**
     * Writes a protobuf group: a start-group tag (wire type 3), then the fields written straight
     * to the sink, then an end-group tag (wire type 4) with the same field number.
     */
    public void writeGroup(int number, Object values, WireSchema schema) {
        WireOutput writer = (WireOutput) delegate;
        WireMessage value = (WireMessage) values;
        writer.writeTag(number, 3);
        schema.writeTo(value, writer.sink);
        writer.writeTag(number, 4);
    }

    /**
     * Writes a length-delimited field (wire type 2): the tag, then the serialized size as a
     * varint, then the body, which the schema writes through this host rather than the raw sink.
     */
    public void writeMessage(int number, Object values, WireSchema schema) {
        WireMessage value = (WireMessage) values;
        WireOutput writer = (WireOutput) delegate;
        writer.writeTag(number, 2);
        // The size has to precede the body so that a reader knows where the embedded message ends.
        writer.writeVarint(value.serializedSize(schema));
        schema.writeTo(value, this);
    }

    @Override
    public int mapOffset(int value, int size) {
        // Reads the layout state's current value on each call, so the mapping follows the latest
        // text layout.
        return ResourceFactory.offsetAt((TextLayoutInfo) ((TextFieldHolder) delegate).layoutState.getValue(), value, size);
    }

    @Override
    public InputStream openStream(ArchiveEntryInfo entry) {
        // The entry is only null-checked; the returned stream is built from the reader alone.
        entry.getClass();
        return new EntryInputStream((SevenZipReader) delegate);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Logs an installer result code by name and stores the code on the receiver. Codes 6, 7 and 8
     * are logged as errors with data cast to a Throwable. All other codes are logged at debug
     * level, including unlisted ones such as 9, which log an empty message.
     */
    @Override
    public void onResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }

        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }

        ((ProfileInstallReceiver) delegate).setResultCode(code);
    }

    /**
     * Adds each value to the set collected under key, inside a multimap store that is created
     * lazily. A null key throws a NullPointerException whose message names all the values, for
     * example "null key in entry: null=[a, b]". An empty array changes nothing and does not even
     * create the store.
     */
    public void putAllEntries(Object[] entries, Object key) {
        Iterable values = Arrays.asList(entries);
        if (key == null) {
            StringBuilder message = new StringBuilder("null key in entry: null=");
            Iterator it = values.iterator();
            StringBuilder text = new StringBuilder("[");
            boolean first = true;
            while (it.hasNext()) {
                if (!first) {
                    text.append(", ");
                }
                text.append(it.next());
                first = false;
            }
            String description = message.append(text.append(']').toString()).toString();
            throw new NullPointerException(description);
        }

        Iterator it = values.iterator();
        if (it.hasNext()) {
            OrderedMultimapStore store = (OrderedMultimapStore) delegate;
            if (store == null) {
                store = OrderedMultimapStore.create();
                delegate = store;
            }

            ItemCollector collector = (ItemCollector) store.get(key);
            if (collector == null) {
                List list = (List) values;
                // The set starts sized for at least 4 elements, and its table size is derived from
                // that expected size.
                int expectedSize = 4;
                if (list instanceof Set) {
                    expectedSize = Math.max(4, ((Set) list).size());
                }
                int limit = HashSetSizing.limit;
                ArgChecks.nonNegative(expectedSize, "expectedSize");
                SetBuilder builder = new SetBuilder(expectedSize);
                collector = builder;
                builder.table = new Object[HashSetSizing.chooseTableSize(expectedSize)];

                OrderedMultimapStore currentStore = (OrderedMultimapStore) delegate;
                if (currentStore == null) {
                    currentStore = OrderedMultimapStore.create();
                    delegate = currentStore;
                }

                currentStore.put(key, collector);
            }

            while (it.hasNext()) {
                Object value = it.next();
                // Each value is null-checked together with the key before it is added.
                ArgChecks.entryNotNull(key, value);
                collector.add(value);
            }
        }
    }

    /**
     * Measures the items on one grid row inside a snapshot entered from the current one. Layout
     * info comes from the prefetched copy when usePrefetched is set, and an empty list is returned
     * when there is no layout info. The finally block restores the previous snapshot even if
     * measuring throws.
     */
    public ArrayList fetchRows(int rowIndex) {
        ArrayList rows = new ArrayList();
        GridState gridState = (GridState) delegate;
        SnapshotHandle saved = SnapshotOps.current();
        ArgHandler passCtx;
        if (saved != null) {
            passCtx = saved.readObserver();
        } else {
            passCtx = null;
        }

        SnapshotHandle ctx = SnapshotOps.enter(saved);

        try {
            GridLayoutInfo layoutInfo = gridState.usePrefetched ? gridState.prefetchedInfo : (GridLayoutInfo) gridState.layoutInfo.getValue();

            if (layoutInfo != null) {
                Counter localCounter = new Counter();
                // One counter, starting at 1, is shared by the measuring callbacks of every span
                // in this row.
                localCounter.value = 1;

                List spans = (List) layoutInfo.spansForLine.invoke(rowIndex);
                int count = ((Collection) spans).size();

                for (int index = 0; index < count; ++index) {
                    ValuePair span = (ValuePair) spans.get(index);
                    ItemMeasurer measurer = gridState.measurer;
                    // Each span pairs an item index with packed constraints.
                    int itemIndex = ((Number) span.first).intValue();
                    long constraints = ((PackedConstraints) span.second).value;
                    GridDefaults uiState = GridState.defaults;
                    rows.add(measurer.measure(itemIndex, constraints, false, new SwitchLambda(null, localCounter, spans, rowIndex, layoutInfo)));
                }
            }
        } finally {
            SnapshotOps.restore(saved, ctx, passCtx);
        }

        return rows;
    }

    /**
     * Creates a new event store helper on every call, using the provider's context, the current
     * schema version and a fixed database name.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextProvider) delegate).get();
        int version = Integer.valueOf(EventStoreHelper.schemaVersion);
        return new EventStoreHelper(version, context, "com.google.android.datatransport.events");
    }

    /**
     * The delegate must be the ArrayList created for kind 4, and tracked entries are appended in
     * call order.
     */
    public void addEntry(ValueProvider provider, EntryDescriptor descriptor, String tableName) {
        ArrayList queryTracker = (ArrayList) delegate;
        TrackedEntry watcher = new TrackedEntry(provider, descriptor, tableName);
        queryTracker.add(watcher);
    }

    public InstallerHost() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
