/*
 * MultiModeHolder is one class that plays many unrelated roles, chosen by an integer kind fixed at
 * construction, with the two untyped slots first and second holding that role's state. Each method
 * casts first and second to the types its role expects, so it only works on a holder built by the
 * matching constructor. The roles include an encrypted blob vault, a locking database opener, an
 * image request builder, a charstring decoder, a two-way enum map, a dependency query, a marker
 * file writer and a lazy input method lookup. Methods that call checked-exception code rethrow
 * through sneakyThrow rather than declaring the exceptions.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.Lazy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.GCMParameterSpec;

public class MultiModeHolder implements SqliteOpenHelper, Cancellable, Applicable, TypeProvider, Producer, Consumer, Callable2, VaultKeyStorage {
    /**
     * Shared by every holder built from a MarkerFile, which stores it in second.
     */
    public static final Pool pool = new Pool(4);
    /**
     * Picks which meaning first and second carry, and toString, cancel and get switch on it;
     * calling a method written for another kind fails with a ClassCastException on the first cast.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Sets only the kind; first and second stay null until a caller assigns them.
     */
    public MultiModeHolder(int i, boolean flag) {
        this.kind = i;
    }

    public MultiModeHolder(Request4 lambdaMetafactory, Result2 methodHandleResult) {
        this.kind = 14;
        this.first = lambdaMetafactory;
        // second holds a lazy wrapper, so getCachedValue reads it through Lazy.getValue.
        this.second = Lists.lazyOf(methodHandleResult);
    }

    public MultiModeHolder(MarkerFile markerFile) {
        this.kind = 1;
        this.first = markerFile;
        this.second = pool;
    }

    /**
     * Kind 0 keeps the string and the bundle; the owner is not stored.
     */
    public MultiModeHolder(String str, ResultOwner owner, Bundle bundle) {
        this.kind = 0;
        this.first = str;
        this.second = bundle;
    }

    public MultiModeHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public MultiModeHolder(DatabaseConfig databaseConfig, SqliteOpenHelper sqliteOpenHelper) {
        this.kind = 4;
        // Rejects a null helper early so openDatabase can delegate to first without a null check.
        Objects.requireNonNull(sqliteOpenHelper);
        this.second = databaseConfig;
        this.first = sqliteOpenHelper;
    }

    public MultiModeHolder(Context context) {
        this.kind = 27;
        Vault preferenceStore = new Vault(4);
        this.first = preferenceStore;
        File file = new File(context.getFilesDir(), "vault");
        // mkdirs also succeeds when the folder already exists, so building a second vault over the
        // same files directory reuses its blobs.
        file.mkdirs();
        this.second = file;
    }

    /** Kind 27: the folder of the vault's blobs. */
    public Object getBlobDir() {
        return this.second;
    }

    /** Kind 27: the vault's keystore key. */
    public Object getKeyHolder() {
        return this.first;
    }

    public MultiModeHolder(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 8;
        this.first = workDatabase_Impl;
        this.second = new DependencyInsertionAdapter(workDatabase_Impl, 0);
    }

    public MultiModeHolder(ActionTask activity) {
        this.kind = 19;
        this.first = activity;
        this.second = new AtomicCounter(0);
    }

    public MultiModeHolder(ListenerKey listenerKey) {
        this.kind = 20;
        this.second = Collections.synchronizedMap(new HashMap());
        this.first = listenerKey;
    }

    public MultiModeHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 28;
        // Kind 28 keeps both bounds converted, and toString prints them as lower and upper.
        this.first = Bounds.of(bounds.getLowerBound());
        this.second = Bounds.of(bounds.getUpperBound());
    }

    public MultiModeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.first = new HashMap();
                this.second = Options.EMPTY;
                return;
            case 12:
                this.first = new ArrayList();
                this.second = new ArrayList();
                return;
            // Any kind other than 11 and 12 starts from copies of Defaults.DEFAULT, so later
            // changes here do not touch the shared default. Arrays.copyOf truncates the long array
            // to 10 entries or pads it with zeros up to 10.
            default:
                MultiModeHolder multiModeHolder = Defaults.DEFAULT;
                this.first = new SparseArray2((SparseArray2) multiModeHolder.first);
                this.second = Arrays.copyOf((long[]) multiModeHolder.second, 10);
                return;
        }
    }

    public MultiModeHolder(Factory factory) {
        this.kind = 2;
        this.first = factory;
        // Flags.enabled forces Cache2(false, 1); otherwise SDK 26 and 27 get Cache3(3) and every
        // other SDK gets Cache2(true, 1).
        this.second = Flags.enabled ? new Cache2(false, 1)
                : Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27 ? new Cache2(true, 1) : new Cache3(3);
    }

    /**
     * The object arguments are stored crosswise: obj goes into second and obj2 into first.
     */
    public MultiModeHolder(Object obj, boolean flag, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    public MultiModeHolder(View view) {
        this.kind = 5;
        this.first = view;
    }

    /**
     * Checks each role list held in first: options and the current overlay in second, both reduced
     * to the listed keys, must match. Only after every entry passes does options replace second. A
     * mismatch throws, and a non-null key returns early through Unreachable.fail; in both cases
     * second keeps its old value.
     */
    public static void mergeOverlay(MultiModeHolder exposedType, Options options) {
        options.getClass();
        // Iterates over a copy of the map, so the loop never reads a map that is being changed.
        Iterator it = new HashMap((HashMap) exposedType.first).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            if (key == null) {
                List<String> roles = (List) entry.getValue();
                Options optionsFiltered = filterKeys(options, roles);
                Options overlayFiltered = filterKeys((Options) exposedType.second, roles);
                if (!optionsFiltered.equals(overlayFiltered)) {
                    throw null;
                }
            } else {
                Unreachable.fail();
                return;
            }
        }
        exposedType.second = options;
    }

    /**
     * Keeps only the keys named in list. For example values {a, b, c} with list [a, c] gives {a,
     * c}. Repeated names count once through the set, and names absent from options are ignored.
     */
    public static Options filterKeys(Options options, List list) {
        options.getClass();
        HashMap<String, Object> keys = new HashMap<>(options.values);
        HashSet set = new HashSet(list);
        Iterator it = options.values.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!set.contains(key)) {
                keys.remove(key);
            }
        }
        return new Options(keys);
    }

    /**
     * Pops one operand off the charstring stack. An Integer is returned as is. A two-byte div
     * command (12 12) pops the divisor and then the dividend and returns their truncated quotient,
     * so [.., 7, 2, div] yields 3. Any other command is logged and null is returned.
     */
    public static Integer popNumber(ArrayList arrayList) {
        Object last = arrayList.remove(arrayList.size() - 1);
        if (last instanceof Integer) {
            return (Integer) last;
        }
        Charstring charstring = (Charstring) last;
        int[] codes = charstring.key.codes;
        if (codes[0] == 12 && codes[1] == 12) {
            Integer divisor = (Integer) arrayList.remove(arrayList.size() - 1);
            Integer dividend = (Integer) arrayList.remove(arrayList.size() - 1);
            return Integer.valueOf(dividend.intValue() / divisor.intValue());
        }
        Log2.error(charstring.key, "Unexpected char string command: ");
        return null;
    }

    @Override
    public Type getType() {
        return (Type) this.first;
    }

    @Override
    public Output apply() {
        // Runs the executable in first with second as its argument.
        return ((Executable) this.first).execute(this.second);
    }

    @Override
    public SqliteDatabase openDatabase(String fileName) {
        try {
            fileName.getClass();
            DatabaseConfig databaseConfig = (DatabaseConfig) this.second;
            // ":memory:" is passed through as is; any other name becomes an absolute path under
            // the app's database folder.
            if (!fileName.equals(":memory:")) {
                fileName = databaseConfig.configuration.context.getDatabasePath(fileName).getAbsolutePath();
                Objects.requireNonNull(fileName);
            }
            // A file lock is requested only for the first open of an on-disk database. Later opens
            // and in-memory databases take just the in-process lock.
            ConnectionLock connectionLock = new ConnectionLock(fileName, !databaseConfig.initialized && !databaseConfig.initializing && !fileName.equals(":memory:"));
            ReentrantLock reentrantLock = connectionLock.lock;
            reentrantLock.lock();
            DatabaseFileLock connectionHandle = connectionLock.fileLock;
            try {
                if (connectionHandle != null) {
                    try {
                        connectionHandle.acquire();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                SqliteDatabase sQLiteDatabase;
                try {
                    // The flag is set only while DatabaseConfig.initialize runs, so reaching this
                    // point with it set means a callback reopened the database during setup. The
                    // call fails rather than recursing.
                    if (databaseConfig.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    sQLiteDatabase = ((SqliteOpenHelper) this.first).openDatabase(fileName);
                    // Later opens only reapply the connection settings and call onOpen.
                    // Write-ahead logging gets synchronous NORMAL, any other journal mode gets
                    // FULL.
                    if (databaseConfig.initialized) {
                        DatabaseConfig.configure(sQLiteDatabase);
                        if (databaseConfig.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SqliteUtils.execSql("PRAGMA synchronous = NORMAL", sQLiteDatabase);
                        } else {
                            SqliteUtils.execSql("PRAGMA synchronous = FULL", sQLiteDatabase);
                        }
                        databaseConfig.callback.onOpen(sQLiteDatabase);
                    } else {
                        try {
                            databaseConfig.initializing = true;
                            DatabaseConfig.initialize(databaseConfig, sQLiteDatabase);
                        } finally {
                            databaseConfig.initializing = false;
                        }
                    }
                } finally {
                    // Closing the channel gives up the file lock once this open has finished,
                    // whether it succeeded or threw. Clearing the field stops a second close of
                    // the same channel.
                    if (connectionHandle != null) {
                        FileChannel channel = (FileChannel) connectionHandle.channel;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                connectionHandle.channel = null;
                            }
                        }
                    }
                }
                return sQLiteDatabase;
            } finally {
                // The in-process lock is released last, after the file lock, so another thread
                // cannot take the file lock while this open still holds it.
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void ensureInitialized() {
    }

    @Override
    public void cancel() {
        // Kind 15 ignores cancellation. Other kinds invoke the stored action only when
        // compareAndSet(1, 1) on the counter returns false.
        switch (this.kind) {
            case 15:
                return;
            default:
                if (!((AtomicCounter) this.second).compareAndSet(1, 1)) {
                    ((ActionTask) this.first).invoke();
                    return;
                }
                return;
        }
    }

    @Override
    public boolean isOpen() {
        return ((SqliteOpenHelper) this.first).isOpen();
    }

    /**
     * Keeps first and second as inverse maps, key to value and value to key. Putting a value that
     * is already mapped under another key overwrites its reverse entry.
     */
    public void put2(Enum key, Object function) {
        ((HashMap) this.first).put(key, function);
        ((HashMap) this.second).put(function, key);
    }

    public Lookup toImmutable() {
        // Collections.unmodifiableMap returns read-only views, not copies, so later put2 calls
        // still show through the returned Lookup.
        return new Lookup(Collections.unmodifiableMap((HashMap) this.first), Collections.unmodifiableMap((HashMap) this.second));
    }

    @Override
    public Object get() {
        // Kind 21 builds a Loader from the context in first and settings from the provider in
        // second. Any other kind builds a Composite from the source supplied by first, with second
        // passed along as a supplier that has not been called.
        switch (this.kind) {
            case 21:
                return new Loader((Context) ((ContextHolder) this.first).context, (Settings2) ((Provider3) this.second).get());
            default:
                Counter2 counter = new Counter2(26);
                Counter2 counter2 = new Counter2(25);
                return new Composite(counter, counter2, Empty.DEFAULT, (Source) ((Supplier) this.first).get(), (Supplier) this.second);
        }
    }

    @Override
    public boolean accepts(Input resource) {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onComplete(Event gesture) {
        ((Lookup) this.second).entries.remove((Key) this.first);
    }

    public void release() {
    }

    public void createMarker() {
        // Kind 0 layout: first is the marker's file name, second is the MarkerFile whose directory
        // holds it.
        String str = (String) this.first;
        try {
            MarkerFile markerFile = (MarkerFile) this.second;
            markerFile.getClass();
            // createNewFile just returns false when the marker already exists. An IOException is
            // logged and not rethrown, so a missing marker never fails the caller.
            new File((File) markerFile.directory, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(str), e);
        }
    }

    /**
     * Reads a blob written by encryptToFile: one length byte, an IV of 1 to 32 bytes, then AES-GCM
     * ciphertext with a 128-bit tag. The plaintext is streamed into sink.
     */
    public void decryptToStream(String path, OutputStream sink) {
        try {
            Object createFailure;
            path.getClass();
            sink.getClass();
            File file = new File((File) this.second, path);
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                // read() returns -1 at end of file, so an empty file also fails this check.
                int ivLength = fileInputStream.read();
                if (ivLength <= 0 || ivLength > 32) {
                    throw new IllegalStateException("Vault file header is invalid");
                }
                byte[] iv = new byte[ivLength];
                int read = 0;
                // A single read may return fewer bytes than asked for, so the loop keeps reading
                // until the whole IV is in.
                while (read < ivLength) {
                    int count = fileInputStream.read(iv, read, ivLength - read);
                    if (count < 0) {
                        throw new IllegalStateException("Vault file is truncated");
                    }
                    read += count;
                }

                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE; the IV from the header must be the one used at
                // encryption.
                cipher.init(2, ((Vault) this.first).getKey(), new GCMParameterSpec(128, iv));
                createFailure = new CipherInputStream(fileInputStream, cipher);
            }
            catch (Throwable t) {
                createFailure = new Failure2(t);
            }
            // If the header or the cipher setup failed, the file stream is closed here because no
            // CipherInputStream owns it yet, and throwOnFailure then rethrows the cause.
            Throwable error = Result22.exceptionOrNull(createFailure);
            if (error != null) {
                fileInputStream.close();
            }
            ResultUtils.throwOnFailure(createFailure);
            InputStream input = (InputStream)createFailure;
            try {
                // Copies in 128 KiB chunks (131072 bytes). On failure closeFinally closes the
                // stream and keeps the original error; on success the stream is closed just after.
                Streams.copy(input, sink, 131072);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseUtils.closeFinally(input, e);
                }
            }
            input.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void addMethod(String javaName, String javaFieldName, ArgHandler methodBuilder) {
        // The method table is keyed by a signature string: owner, then ".", the Java name, the
        // parameter names joined with no separator inside parentheses, and the return name.
        Map map = ((Builder) this.second).methods;
        MethodBuilder methodBuilder2 = new MethodBuilder(this, javaName, javaFieldName);
        // The callback fills in the builder's parameters, return type and flags before any of them
        // are read.
        methodBuilder.invoke(methodBuilder2);
        String owner = (String) this.first;
        ArrayList arrayList = methodBuilder2.parameters;
        ArrayList names = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            names.add((String) ((Pair2) it.next()).first);
        }
        String returnName = (String) methodBuilder2.returnType.first;
        returnName.getClass();
        // A return name longer than one character is wrapped with "L" and ';' by Texts.wrap, while
        // a one-character name is appended unchanged.
        String str = owner + "." + javaName + '(' + CollectionUtils2.joinToString(names, "", null, null, 0, Transform2.INSTANCE, 30) + ')'
                + (returnName.length() > 1 ? Texts.wrap(';', "L", returnName) : returnName);
        Type2 returnType = (Type2) methodBuilder2.returnType.second;
        ArrayList arrayList2 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add((Type2) ((Pair2) it2.next()).second);
        }
        map.put(str, new Method2(returnType, arrayList2, methodBuilder2.flags));
    }

    public ArrayList getDependentIds(String workSpecId) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        Statement statement = Statement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id binds SQL NULL, and prerequisite_id = NULL matches no row, so the result is
        // then empty.
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor queryResult = workDatabase_Impl.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                arrayList.add(queryResult.getString(0));
            }
            return arrayList;
        } finally {
            queryResult.close();
            statement.release();
        }
    }

    public Result2 getCachedValue() {
        return (Result2) ((Lazy) this.second).getValue();
    }

    @Override
    public Object wrapExecutor(Task cancellationSignal) {
        Executor executor = (Executor) this.second;
        // With no executor the task is returned unwrapped and runs wherever the caller runs it.
        if (executor == null) {
            return cancellationSignal;
        }
        return new ExecutorTask(executor, cancellationSignal);
    }

    /**
     * Encrypts source into a new file in the vault folder and returns its generated name, which is
     * the path decryptToStream takes back.
     */
    public String encryptToFile(InputStream source) {
        Object createFailure;
        source.getClass();
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        // The name comes from 16 bytes of SecureRandom output passed through a per-byte formatter,
        // with ".bin" added, so two blobs are unlikely to clash.
        String uuid = ArrayUtils.joinToString(bytes, "", new SharedLambdas(13), 30).concat(".bin");
        File file = new File((File) this.second, uuid);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher creates a fresh one,
            // read back below.
            cipher.init(1, ((Vault) this.first).getKey());
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            long copied;
            try {
                byte[] iv = cipher.getIV();
                // Writes the header decryptToStream expects: one byte holding the IV length, then
                // the IV bytes.
                fileOutputStream.write(iv.length);
                fileOutputStream.write(iv);
                CipherOutputStream cipherOutputStream = new CipherOutputStream(fileOutputStream, cipher);
                try {
                    copied = Streams.copy(source, cipherOutputStream, 131072);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseUtils.closeFinally(cipherOutputStream, e);
                    }
                }
                // Closing the cipher stream finishes the GCM operation and writes the
                // authentication tag, so the file is complete only after this call.
                cipherOutputStream.close();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseUtils.closeFinally(fileOutputStream, e);
                }
            }
            fileOutputStream.close();
            createFailure = copied;
        }
        catch (Throwable t) {
            createFailure = new Failure2(t);
        }
        Throwable error = Result22.exceptionOrNull(createFailure);
        // On any failure the partly written file is deleted before the error is rethrown, so no
        // half-written blob is left behind.
        if (error != null) {
            file.delete();
            throw sneakyThrow(error);
        }
        return uuid;
    }

    public Request2 buildRequest(Request3 context, Target lifecycle) {
        Context context2 = context.context;
        Scale precision = context.scale;
        Transformation stylePainters = context.transformation;
        Cache transitionFactory = context.cache;
        Key2 component = context.memoryKey;
        Key2 keyer = context.diskKey;
        Key2 scaleDecoder = context.networkKey;
        // Resolves the bitmap options for a request, drawn from the request itself and its
        // defaults.
        Bitmap.Config requested = (Bitmap.Config) Utils.fromRequest(context, Options2.BITMAP_CONFIG);
        boolean booleanValue = ((Boolean) Utils.fromRequest(context, Options2.ALLOW_RGB565)).booleanValue();
        // The requested config is kept only if there are no transformations or it is in
        // Bitmaps.VALID_CONFIGS.
        boolean validConfig = ((List) Utils.fromRequest(context, Transformations.KEY)).isEmpty()
                || ArrayUtils.contains(Bitmaps.VALID_CONFIGS, (Bitmap.Config) Utils.fromRequest(context, Options2.BITMAP_CONFIG));
        // A HARDWARE request is rejected when the ALLOW_HARDWARE option is off or when the
        // hardware helper refuses this target; any config other than HARDWARE passes this test.
        boolean validHardware = !((Bitmap.Config) Utils.fromRequest(context, Options2.BITMAP_CONFIG) == Bitmap.Config.HARDWARE
                && (((Bitmap.Config) Utils.fromRequest(context, Options2.BITMAP_CONFIG) == Bitmap.Config.HARDWARE
                        && !((Boolean) Utils.fromRequest(context, Options2.ALLOW_HARDWARE)).booleanValue())
                        || !((Hardware) this.second).allowsHardware(lifecycle)));
        // If either test fails, the config falls back to ARGB_8888.
        Bitmap.Config config = (validConfig && validHardware) ? requested : Bitmap.Config.ARGB_8888;
        // RGB_565 stays allowed only when the option asks for it, there are no transformations and
        // the config is not ALPHA_8.
        boolean allowRgb565 = booleanValue && ((List) Utils.fromRequest(context, Transformations.KEY)).isEmpty() && config != Bitmap.Config.ALPHA_8;
        // Request parameters are laid over the defaults, so a key set in both keeps the request's
        // value.
        LinkedHashMap merged = MapsKt.plus(context.defaults.parameters.values, context.parameters.values);
        Map map = new LinkedHashMap(merged);
        // Entries are written only when the resolved value differs from what the options gave, so
        // unchanged values stay as they were merged.
        if (config != ((Bitmap.Config) Utils.fromRequest(context, Options2.BITMAP_CONFIG))) {
            Option option = Options2.BITMAP_CONFIG;
            if (config != null) {
                map.put(option, config);
            } else {
                map.remove(option);
            }
        }
        if (allowRgb565 != ((Boolean) Utils.fromRequest(context, Options2.ALLOW_RGB565)).booleanValue()) {
            map.put(Options2.ALLOW_RGB565, Boolean.valueOf(allowRgb565));
        }
        return new Request2(context2, lifecycle, precision, stylePainters, null, transitionFactory, component, keyer, scaleDecoder, new Parameters(MapsKt2.toImmutableMap(map)));
    }

    public void parseCharstring(byte[] bArr, List list, ArrayList arrayList) {
        String name = (String) this.first;
        String name2 = (String) this.second;
        Reader dataInput = new Reader(bArr);
        while (dataInput.position < dataInput.data.length) {
            int code = dataInput.readUnsignedByte();
            if (code == 10) {
                Object last = arrayList.remove(arrayList.size() - 1);
                if (!(last instanceof Integer)) {
                    Log.w("PdfBox-Android", "Parameter " + last + " for CALLSUBR is ignored, integer expected in glyph '" + name2 + "' of font " + name);
                } else {
                    Integer index = (Integer) last;
                    if (index.intValue() < 0 || index.intValue() >= list.size()) {
                        Log.w("PdfBox-Android", "CALLSUBR is ignored, operand: " + index + ", subrs.size(): " + list.size() + " in glyph '" + name2 + "' of font " + name);
                        while (ListUtils.elementFromEnd(1, arrayList) instanceof Integer) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                    } else {
                        parseCharstring((byte[]) list.get(index), list, arrayList);
                        Object last2 = arrayList.get(arrayList.size() - 1);
                        if ((last2 instanceof Charstring) && ((Charstring) last2).key.codes[0] == 11) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                    }
                }
            } else if (code == 12 && dataInput.peek(0) == 16) {
                dataInput.skip();
                Integer otherSubr = (Integer) arrayList.remove(arrayList.size() - 1);
                Integer argCount = (Integer) arrayList.remove(arrayList.size() - 1);
                ArrayDeque arrayDeque = new ArrayDeque();
                int intValue = otherSubr.intValue();
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 3) {
                            for (int i = 0; i < argCount.intValue(); i++) {
                                arrayDeque.push(popNumber(arrayList));
                            }
                        } else {
                            arrayDeque.push(popNumber(arrayList));
                        }
                    } else {
                        arrayList.add(1);
                        arrayList.add(new Charstring(12, 16));
                    }
                } else {
                    arrayDeque.push(popNumber(arrayList));
                    arrayDeque.push(popNumber(arrayList));
                    arrayList.remove(arrayList.size() - 1);
                    arrayList.add(0);
                    arrayList.add(new Charstring(12, 16));
                }
                while (dataInput.peek(0) == 12 && dataInput.peek(1) == 17) {
                    dataInput.skip();
                    dataInput.skip();
                    arrayList.add(arrayDeque.pop());
                }
                if (arrayDeque.size() > 0) {
                    Log.w("PdfBox-Android", "Value left on the PostScript stack in glyph " + name2 + " of font " + name);
                }
            } else {
                Object charstring;
                if (0 <= code && code <= 31) {
                    charstring = code == 12 ? new Charstring(code, dataInput.readUnsignedByte()) : new Charstring(code);
                } else if (32 <= code && code <= 255) {
                    if (32 <= code && code <= 246) {
                        charstring = code - 139;
                    } else if (247 <= code && code <= 250) {
                        charstring = Integer.valueOf(((code - 247) * 256) + dataInput.readUnsignedByte() + 108);
                    } else if (251 <= code && code <= 254) {
                        charstring = Integer.valueOf(((-(code - 251)) * 256) - dataInput.readUnsignedByte());
                        charstring = Integer.valueOf(((Integer) charstring).intValue() - 108);
                    } else if (code == 255) {
                        charstring = dataInput.readInt();
                    } else {
                        Log2.unexpected();
                        return;
                    }
                } else {
                    Log2.unexpected();
                    break;
                }
                arrayList.add(charstring);
            }
        }
    }

    public Request2 applyHardwareFallback(Request2 resolvedRequest) {
        boolean shouldResetFallback = false;
        Parameters overlay = resolvedRequest.parameters;
        // A HARDWARE config is switched to ARGB_8888 when the helper does not allow hardware
        // bitmaps off the main thread.
        if (Utils.fromOptions(resolvedRequest, Options2.BITMAP_CONFIG) == Bitmap.Config.HARDWARE && !((Hardware) this.second).allowsHardwareOffMainThread()) {
            overlay.getClass();
            Map mutable = MapsKt.toMutableMap(overlay.values);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Option key = Options2.BITMAP_CONFIG;
            if (config != null) {
                mutable.put(key, config);
            } else {
                mutable.remove(key);
            }
            overlay = new Parameters(MapsKt2.toImmutableMap(mutable));
            shouldResetFallback = true;
        }
        // Only a changed request is rebuilt; otherwise the caller gets the same instance back.
        return shouldResetFallback
                ? new Request2(resolvedRequest.context, resolvedRequest.target, resolvedRequest.scale, resolvedRequest.transformation,
                        resolvedRequest.cacheKey, resolvedRequest.cache, resolvedRequest.memoryKey, resolvedRequest.diskKey,
                        resolvedRequest.networkKey, overlay)
                : resolvedRequest;
    }

    public InputMethodManager getInputMethodManager() {
        InputMethodManager instance = (InputMethodManager) this.second;
        // Looked up once from the view's context and cached in second, so later calls reuse it.
        if (instance == null) {
            Context view = ((View) this.first).getContext();
            Object systemService = view.getSystemService("input_method");
            systemService.getClass();
            instance = (InputMethodManager) systemService;
            this.second = instance;
        }
        return instance;
    }

    @Override
    public String toString() {
        MultiModeHolder stack = this;
        switch (this.kind) {
            case 13:
                return Format.concat("LangSysRecord[langSysTag=", (String) this.first, "]");
            // Kind 22 is a linked chain: first is the value and second is the next holder.
            case 22:
                StringBuffer sb = new StringBuffer("[");
                MultiModeHolder holder = (MultiModeHolder) this.second;
                if (holder != null) {
                    // Builds a reversed copy of the chain by pushing each node in turn. For a
                    // chain A, B, C this gives C, B, A.
                    stack = new MultiModeHolder(22, this.first, null);
                    for (; holder != null; holder = (MultiModeHolder) holder.second) {
                        stack = new MultiModeHolder(22, holder.first, stack);
                    }
                }
                // Prints the reversed copy joined by " <= ", so the chain A, B, C prints "[C <= B
                // <= A]". A single node prints "[A]".
                while (stack != null) {
                    MultiModeHolder stack2 = (MultiModeHolder) stack.second;
                    sb.append(stack.first.toString());
                    if (stack2 != null) {
                        sb.append(" <= ");
                    }
                    stack = stack2;
                }
                sb.append("]");
                return sb.toString();
            case 28:
                return "Bounds{lower=" + ((Bounds) this.first) + " upper=" + ((Bounds) this.second) + "}";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
