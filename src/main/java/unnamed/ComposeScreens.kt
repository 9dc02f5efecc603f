package unnamed

import ads_mobile_sdk.ConfigReader
import ads_mobile_sdk.ErrorRecord
import ads_mobile_sdk.PrewarmConfig
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.aldemex.filemanager.R
import java.io.InputStream
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.CancellationException

@JvmField
val SMALL_ICON_SIZE = 64.0f

@JvmField
val LARGE_ICON_SIZE = 112.0f

@JvmField
val SEARCH_ICON_SIZE = 64.0f

/**
 * Cache filled by getDynamiteClassLoader; it stays null while no loader has been obtained, and
 * that null makes the next call try again.
 */
@JvmField
var dynamiteClassLoader: ClassLoader? = null

/**
 * Worker thread found or created by getDynamiteClassLoader; once set it is reused, and its thread
 * group is not searched again.
 */
@JvmField
var dynamiteThread: Thread? = null

@JvmField
var cachedIcon: VectorIcon? = null

@JvmField
var cachedIconAlt: VectorIcon? = null

@JvmField
val actionLabelColor = ColorRole.Primary

@JvmField
val actionLabelFont = TypeRole.LabelLarge

@JvmField
val containerColor = ColorRole.SurfaceContainerHigh

@JvmField
val containerShape = ShapeRole.CornerExtraLarge

@JvmField
val headlineColor = ColorRole.OnSurface

@JvmField
val headlineFont = TypeRole.HeadlineSmall

@JvmField
val supportingTextColor = ColorRole.OnSurfaceVariant

@JvmField
val supportingTextFont = TypeRole.BodyMedium

@JvmField
val iconColor = ColorRole.Secondary

// Profile format version markers ("015", "010", ... followed by a terminating zero byte).
@JvmField
val V015_S = byteArrayOf(48, 49, 53, 0)

@JvmField
val V010_P = byteArrayOf(48, 49, 48, 0)

@JvmField
val V009_O_MR1 = byteArrayOf(48, 48, 57, 0)

@JvmField
val V005_O = byteArrayOf(48, 48, 53, 0)

@JvmField
val V001_N = byteArrayOf(48, 48, 49, 0)

@JvmField
val METADATA_V001_N = byteArrayOf(48, 48, 49, 0)

@JvmField
val METADATA_V002 = byteArrayOf(48, 48, 50, 0)

/**
 * Sentinel that updateThreadContext returns when the context holds no thread-context elements;
 * restoreThreadContext returns at once when it receives it.
 */
@JvmField
val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS", 4)

/**
 * Fold operation that threadContextElements runs from an initial 0; updateThreadContext treats the
 * result as an Int count or as a single element.
 */
@JvmField
val countAll = ThreadContextFold(5)

/**
 * Fold operation restoreThreadContext uses to fetch the one element whose value it must put back
 * when the saved state is not a ThreadState.
 */
@JvmField
val findOne = ThreadContextFold(6)

/**
 * Fold operation updateThreadContext runs over a fresh ThreadState sized by the element count.
 */
@JvmField
val updateState = ThreadContextFold(7)

@JvmField
val defaultModeHolder = ModeHolder(0)

/**
 * Feeds one animation frame's delta to the scroll session and reports the consumed part to
 * onConsumed. The animation is cancelled when the session could not take more than 0.5 of the
 * delta: a delta of 10 with 3 consumed leaves 7 and cancels, while 10 with 9.8 consumed leaves 0.2
 * and the animation goes on.
 */
fun applyScrollDelta(animation: FlingAnimation, scrollSession: ScrollSession, onConsumed: (Float) -> Unit, delta: Float) {
    val consumed = try {
        scrollSession.scrollBy(delta)
    } catch (e: CancellationException) {
        // A cancelled scroll also stops the animation, and the frame is reported as consuming
        // nothing, so onConsumed still runs exactly once per call.
        animation.cancelAnimation()
        0.0f
    }
    onConsumed(consumed)
    // Measured on the absolute difference, so the rule is the same for scrolling in either
    // direction: a delta of -10 with -9.8 consumed also continues.
    if (Math.abs(delta - consumed) > 0.5f) {
        animation.cancelAnimation()
    }
}

/**
 * Returns the drawable inside a DrawableImage as it is, wraps a bitmap in a BitmapDrawable that
 * takes its density from the given resources, and wraps any other image source in an
 * ImageDrawable.
 */
fun toDrawable(image: ImageSource, resources: Resources): Drawable {
    if (image is DrawableImage) {
        return image.drawable
    }
    if (image is BitmapImage) {
        val bitmap = image.bitmap
        return BitmapDrawable(resources, bitmap)
    }
    return ImageDrawable(image, 1)
}

/**
 * Counterpart of toDrawable for the two direct cases: a BitmapDrawable becomes a BitmapImage over
 * its bitmap, and any other drawable is wrapped, so passing the result back through toDrawable
 * returns the same drawable object.
 */
fun toImage(drawable: Drawable): ImageSource {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        return BitmapImage(bitmap)
    }
    return DrawableImage(drawable)
}

/**
 * Rejects strings longer than 10000 characters before any parsing work; the message quotes only
 * the first 30, which always exist once the length check has passed.
 */
fun checkNumberLength(s: String) {
    if (s.length > 10000) {
        throw NumberFormatException("Number string too large: " + s.substring(0, 30) + "...")
    }
}

/**
 * Answers a permission check for this process's pid and uid. Below API 33 the notification-posting
 * permission is answered from whether notifications are enabled for the app, 0 when they are and
 * -1 when not; a null permission goes to Throwers.illegalArgument.
 */
fun checkSelfPermission(context: Context, permission: String?): Int {
    if (permission != null) {
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            if (NotificationAccess(context).manager.areNotificationsEnabled()) {
                return 0
            }
            return -1
        }
        // Every other permission, and the notification permission from API 33 on, goes to the
        // platform check with the current pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
    }
    Throwers.illegalArgument("permission must be non-null")
    return 0
}

/** Returns [bound] when [value] has passed it in the bound's direction, 0 for a zero bound, else [value]. */
fun clampToBound(value: Float, bound: Float): Float {
    if (bound == 0.0f) {
        return 0.0f
    }
    // With bound 5, value 7 returns 5 and value 3 returns 3; with bound -5, value -7 returns -5
    // and value -2 returns -2.
    if (if (bound > 0.0f) value > bound else value < bound) {
        return bound
    }
    return value
}

/**
 * Reads byteCount bytes from the buffer as UTF-8 and consumes them. A count of 0 returns an empty
 * string without touching the buffer. A buffer with no head segment reaches
 * SharedLambdas.throwState.
 */
fun readUtf8(buffer: DataBuffer, byteCount: Long): String? {
    if (byteCount == 0L) {
        return ""
    }
    val head = buffer.head
    if (head != null) {
        // Fast path: the head segment alone holds every requested byte, so they are decoded in
        // place from pos up to pos plus byteCount, capped at the segment limit; for pos 100 and 20
        // bytes that is the range 100 to 120. The skip afterwards moves the buffer's read position
        // past them.
        if (head.remaining() >= byteCount) {
            val data = head.data
            val pos = head.pos
            val s = Codecs.decodeUtf8(pos, Math.min(head.limit, byteCount.toInt() + pos), data)
            buffer.skip(byteCount)
            return s
        }
        // The bytes span more than one segment here, so they are first copied into one array by
        // Common.readBytes and then decoded whole.
        val bytes = Common.readBytes(buffer, byteCount.toInt())
        return Codecs.decodeUtf8(0, bytes.size, bytes)
    }
    SharedLambdas.throwState("Unreacheable")
    return null
}

/**
 * Reads a serialized package of built-in declarations: a binary version header followed by a
 * protobuf message. The version must be compatible with the expected one, the message must end on
 * a message boundary and have every required field set, or an exception is thrown. The stream is
 * closed by use on every path, including the exception paths.
 */
fun createBuiltInsFragment(
    fqName: PackageName,
    storageManager: StorageService,
    module: ModuleRef,
    stream: InputStream,
): BuiltInsFragment {
    // Declared outside use so the version values outlive the closed stream and can go into the
    // error message and the fragment.
    val version: BuiltInsBinaryVersion
    val expected: BuiltInsBinaryVersion
    val proto: PackageFragmentProto?
    stream.use {
        version = Codecs.readBuiltInsVersion(stream)
        expected = BuiltInsBinaryVersion.INSTANCE
        val minor = version.minor
        val expectedMinor = expected.minor
        val major = version.major
        val expectedMajor = expected.major
        // A zero major version only matches exactly; otherwise the minor version may not be newer.
        if (if (major == 0) expectedMajor == 0 && minor == expectedMinor else major == expectedMajor && minor <= expectedMinor) {
            // The extensions must be registered before parsing; otherwise extension fields in the
            // message would be kept as unknown fields rather than parsed.
            val registry = ExtensionRegistry()
            BuiltInsProtos.registerAllExtensions(registry)
            val parser = PackageFragmentProto.PARSER
            val input = CodedInput(stream)
            // parsePartialFrom does not check required fields, so both checks are done here: the
            // last tag must be 0, meaning the input ended where a message may end, and
            // isInitialized confirms the required fields. Each failure carries the partly parsed
            // message.
            val message = parser.parsePartialFrom(input, registry) as ProtoMessage
            try {
                input.checkLastTagWas(0)
            } catch (e: InvalidProtoException) {
                e.unfinishedMessage = message
                throw e
            }
            if (!message.isInitialized()) {
                val cause: Throwable = UninitializedProtoException()
                val error = InvalidProtoException(cause.message)
                error.unfinishedMessage = message
                throw error
            }
            proto = message as PackageFragmentProto
        } else {
            proto = null
        }
    }
    // A null proto means the version check failed; the exception is raised only after use has
    // closed the stream, and it names both the expected and the actual version.
    if (proto == null) {
        throw UnsupportedOperationException(
            "Kotlin built-in definition format version is not supported: expected " +
                expected + ", actual " + version + ". Please update Kotlin"
        )
    }
    return BuiltInsFragment(fqName, storageManager, module, proto, version)
}

/**
 * Creates a view model by reflection through its no-argument constructor. A missing constructor, a
 * non-public one, or an instantiation or access failure is handed to the Throwers helpers with a
 * message built from the class name; the null returns follow those calls.
 */
fun createViewModel(type: Class<*>): AppViewModel? {
    // getDeclaredConstructor finds the no-argument constructor whatever its visibility, so
    // visibility is checked separately below.
    val declaredConstructor = try {
        type.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        Throwers.runtimeWithCause(StringKit.withClassName(type, "Cannot create an instance of "), e)
        return null
    }
    // The constructor is not made accessible, so only a public one is invoked; any other
    // visibility goes to Throwers.runtime at the end.
    if (Modifier.isPublic(declaredConstructor.modifiers)) {
        try {
            val instance = declaredConstructor.newInstance()
            return instance as AppViewModel
        } catch (e: InstantiationException) {
            Throwers.runtimeWithCause(StringKit.withClassName(type, "Cannot create an instance of "), e)
            return null
        } catch (e: IllegalAccessException) {
            Throwers.runtimeWithCause(StringKit.withClassName(type, "Cannot create an instance of "), e)
            return null
        }
    }
    Throwers.runtime(StringKit.withClassName(type, "Cannot create an instance of "))
    return null
}

/**
 * Remembers the scroll behavior for a collapsing top bar. The can-scroll check is created once as
 * a constant lambda; the behavior is rebuilt whenever the bar state, that check, the snap spec or
 * the fling spec differs from the last pass.
 */
fun rememberCollapsingScrollBehavior(composer: UiComposer): CollapsingScrollBehavior {
    val state = TopBarStates.rememberState(composer)
    // On the first pass the slot holds ComposerDefaults.Empty, so the constant lambda is created
    // and stored; later passes read the same object back.
    var canScroll = composer.rememberedValue()
    val empty = ComposerDefaults.Empty
    if (canScroll === empty) {
        canScroll = ConstantLambdas(9)
        composer.updateRememberedValue(canScroll)
    }
    val canScrollCheck = canScroll as () -> Boolean
    val snapSpec = EffectKit.motionSpec(MotionSchemeKey.DefaultEffects, composer)
    val flingSpec = DecaySpecs.rememberSplineDecay(composer)
    // The or operator does not short-circuit, so every changed call runs on each pass whatever the
    // earlier results, keeping the sequence of comparisons fixed. The trailing
    // changedBoolean(false) is one more comparison than rememberEnterAlwaysScrollBehavior makes.
    val invalid = composer.changed(state) or composer.changed(canScrollCheck) or composer.changed(snapSpec) or
        composer.changed(flingSpec) or composer.changedBoolean(false)
    var behavior = composer.rememberedValue()
    // On the first pass the behavior slot is Empty; afterwards a new behavior replaces the stored
    // one only when one of the inputs changed.
    if (invalid || behavior === empty) {
        behavior = CollapsingScrollBehavior(state, snapSpec, flingSpec, canScrollCheck)
        composer.updateRememberedValue(behavior)
    }
    return behavior as CollapsingScrollBehavior
}

/**
 * Same steps as rememberCollapsingScrollBehavior, minus the extra boolean comparison, producing an
 * EnterAlwaysScrollBehavior from the same state, specs and check.
 */
fun rememberEnterAlwaysScrollBehavior(composer: UiComposer): EnterAlwaysScrollBehavior {
    val state = TopBarStates.rememberState(composer)
    var canScroll = composer.rememberedValue()
    val empty = ComposerDefaults.Empty
    if (canScroll === empty) {
        canScroll = ConstantLambdas(9)
        composer.updateRememberedValue(canScroll)
    }
    val canScrollCheck = canScroll as () -> Boolean
    val snapSpec = EffectKit.motionSpec(MotionSchemeKey.DefaultEffects, composer)
    val flingSpec = DecaySpecs.rememberSplineDecay(composer)
    val invalid = composer.changed(state) or composer.changed(canScrollCheck) or composer.changed(snapSpec) or
        composer.changed(flingSpec)
    var behavior = composer.rememberedValue()
    if (invalid || behavior === empty) {
        behavior = EnterAlwaysScrollBehavior(state, snapSpec, flingSpec, canScrollCheck)
        composer.updateRememberedValue(behavior)
    }
    return behavior as EnterAlwaysScrollBehavior
}

/**
 * Keeps a list position on the same item after the data changes. The last index is returned
 * unchanged when the key is null, the list is empty, or the item at that index still has the key.
 * Otherwise the key is looked up: for index 5 in a 3-item list the lookup runs, and if the key is
 * gone (index -1) 5 is returned anyway.
 */
fun findIndexByKey(lastKnownIndex: Int, provider: ItemProvider, key: Any?): Int {
    if (key != null && provider.itemCount() != 0 &&
        (lastKnownIndex >= provider.itemCount() || !key.equals(provider.getKey(lastKnownIndex)))
    ) {
        val index = provider.getIndex(key)
        if (index != -1) {
            return index
        }
    }
    return lastKnownIndex
}

/**
 * Parses a media type string into lowercased type and subtype plus a flat parameter list. After
 * the type and subtype match, the parameter pattern is applied from just past the previous match
 * until the string is used up, and the original string is kept in the result.
 */
fun parseMediaType(s: String): MediaKind? {
    val match = MediaKind.typeSubtype.findFrom(0, s)
    if (match != null) {
        val locale = Locale.ROOT
        val type = (match.groupValues()[1] as String).lowercase(locale)
        val subtype = (match.groupValues()[2] as String).lowercase(locale)
        // Holds names and values alternately, so two parameters give four entries, name first.
        val parameters = ArrayList<String>()
        var end = match.range().last
        var start: Int
        while (true) {
            // Starting one past the last matched index means a match that ends on the final
            // character ends the loop with a result.
            start = end + 1
            if (start >= s.length) {
                return MediaKind(s, type, subtype, parameters.toTypedArray())
            }
            val parameter = MediaKind.parameter.findFrom(start, s) ?: break
            val groups = parameter.groups
            val name = groups.group(1)?.value
            // A match without a name group only moves the position forward and adds nothing to the
            // list.
            if (name == null) {
                end = parameter.range().last
                continue
            }
            var value = groups.group(2)?.value
            // Groups 2 and 3 are alternative value forms; when group 2 is absent, group 3 is taken
            // and asserted non-null. A group-2 value wrapped in single quotes and longer than two
            // characters loses one character at each end, so 'abc' becomes abc while '' is kept as
            // it is.
            if (value == null) {
                value = groups.group(3)!!.value
            } else if (value.startsWith('\'') && value.endsWith('\'') && value.length > 2) {
                value = TextTrim.trimEnds(1, 1, value)
            }
            parameters.add(name)
            parameters.add(value)
            end = parameter.range().last
        }
        // Reached when no parameter pattern matches at the current position; the message quotes
        // the unparsed remainder and the whole input.
        MessageKit.throwFormatted("Parameter is not formatted correctly: \"", s.substring(start), "\" for: \"", s, 34)
        return null
    }
    // Reached when the type and subtype pattern does not match the input at all.
    SharedLambdas.throwArgument(StringKit.quoted('"', "No subtype found for: \"", s))
    return null
}

/**
 * Builds the union of the bar insets and the display insets from the current holders and limits it
 * to the theme's horizontal sides with bit 0x10 added.
 */
fun rememberCombinedInsets(composer: UiComposer): LimitedInsets {
    val viewCache = InsetsViews.cache
    val barInsets = InsetsHolders.current(composer).barInsets
    val displayInsets = InsetsHolders.current(composer).displayInsets
    val union = UnionInsets(barInsets, displayInsets)
    val sides = AppTheme.horizontalSides or 0x10
    return LimitedInsets(union, sides)
}

/**
 * Decides whether a callable carries one of the special built-in names. Its name must be in the
 * names set. A listed fully qualified name with no value parameters matches at once; otherwise
 * only a declaration from the built-ins can match, and then only if one of the declarations it
 * overrides matches.
 */
fun hasBuiltinSpecialName(descriptor: CallableDescriptor): Boolean {
    if (BuiltinSpecialNames.names.contains(descriptor.name)) {
        if (!BuiltinSpecialNames.fqNames.contains(NameKit.fqNameOf(descriptor)) || !descriptor.valueParameters().isEmpty()) {
            if (!BuiltinsKit.isFromBuiltins(descriptor)) {
                return false
            }
            val overridden = descriptor.overriddenDescriptors()
            if (overridden.isEmpty()) {
                return false
            }
            // The recursion climbs the override chain and ends at declarations without overrides,
            // which return false.
            for (candidate in overridden) {
                if (hasBuiltinSpecialName(candidate)) {
                    return true
                }
            }
            return false
        }
        return true
    }
    return false
}

fun appendHeader(builder: RequestBuilder, name: String, value: String) {
    builder.headers.append(name, value)
}

/**
 * Parses a decimal under two limits: checkNumberLength rejects strings over 10000 characters
 * before BigDecimal sees them, and any scale of magnitude 10000 or more is refused. The short
 * string 1e-20000 has scale 20000 and 1e20000 has scale -20000, so both are rejected.
 */
fun parseBigDecimal(s: String): BigDecimal {
    checkNumberLength(s)
    val decimal = BigDecimal(s)
    if (Math.abs(decimal.scale().toLong()) >= 10000L) {
        throw NumberFormatException("Number has unsupported scale: " + s)
    }
    return decimal
}

/**
 * Maps the protocol to its display name by ordinal, so reordering the enum changes which label
 * each entry gets; an ordinal above 3 throws NoWhenBranchMatchedException. protocolSecurityLabel
 * relies on the same ordinals.
 */
fun protocolLabel(protocol: NetProtocol, composer: UiComposer): String {
    val resId = when (protocol.ordinal) {
        0 -> R.string.net_protocol_smb
        1 -> R.string.net_protocol_ftp
        2 -> R.string.net_protocol_sftp
        3 -> R.string.net_protocol_webdav
        else -> throw NoWhenBranchMatchedException()
    }
    return UiKit.stringResource(resId, composer)
}

/**
 * Bundle stores string lists only as ArrayList, so an ArrayList is passed as it is and any other
 * list is copied into a new one.
 */
fun putStringList(bundle: Bundle, key: String, list: List<String>) {
    bundle.putStringArrayList(key, if (list is ArrayList<String>) list else ArrayList(list))
}

fun readTableInfo(tableName: String, connection: SqlConnection): TableSchema {
    val columns: Map<String, TableColumn> = connection.prepare("PRAGMA table_info(`" + tableName + "`)").use { statement ->
        if (!statement.step()) {
            emptyMap()
        } else {
            // Column positions are looked up once by name instead of assumed, and reused for every
            // row.
            val nameIndex = SqlColumns.indexOf(statement, "name")
            val typeIndex = SqlColumns.indexOf(statement, "type")
            val notNullIndex = SqlColumns.indexOf(statement, "notnull")
            val primaryKeyIndex = SqlColumns.indexOf(statement, "pk")
            val defaultValueIndex = SqlColumns.indexOf(statement, "dflt_value")
            buildMap {
                do {
                    val name = statement.getText(nameIndex)
                    val type = statement.getText(typeIndex)
                    val notNull = statement.getLong(notNullIndex) != 0L
                    val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                    // A SQL NULL default becomes Kotlin null; only a present default is read as
                    // text.
                    val defaultValue = if (statement.isNull(defaultValueIndex)) null else statement.getText(defaultValueIndex)
                    // Columns are keyed by name and put overwrites, so the map holds one entry per
                    // name.
                    put(name, TableColumn(primaryKeyPosition, 2, name, type, defaultValue, notNull))
                } while (statement.step())
            }
        }
    }
    val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)").use { statement ->
        val idIndex = SqlColumns.indexOf(statement, "id")
        val sequenceIndex = SqlColumns.indexOf(statement, "seq")
        val tableIndex = SqlColumns.indexOf(statement, "table")
        val onDeleteIndex = SqlColumns.indexOf(statement, "on_delete")
        val onUpdateIndex = SqlColumns.indexOf(statement, "on_update")
        // The column mappings of every foreign key are read in one pass first, then reset rewinds
        // the statement so the rows can be walked again for the key-level fields.
        val mappings = CommonKit.readForeignKeyMappings(statement)
        statement.reset()
        buildSet {
            while (statement.step()) {
                // A key over several columns has one row per column, numbered by seq from 0; only
                // the seq 0 row adds an entry, so each key appears once. For a two-column key with
                // id 1, rows seq 0 and seq 1 give one entry with two from and two to columns.
                if (statement.getLong(sequenceIndex) != 0L) {
                    continue
                }
                val id = statement.getLong(idIndex).toInt()
                val fromColumns = ArrayList<String>()
                val toColumns = ArrayList<String>()
                // The mappings are filtered by id and split into parallel from and to lists,
                // keeping the order in which they were read.
                val matching = ArrayList<ForeignKeyMapping>()
                for (mapping in mappings) {
                    if (mapping.id == id) {
                        matching.add(mapping)
                    }
                }
                for (mapping in matching) {
                    fromColumns.add(mapping.from)
                    toColumns.add(mapping.to)
                }
                add(
                    ForeignKeyInfo(
                        statement.getText(tableIndex), statement.getText(onDeleteIndex),
                        statement.getText(onUpdateIndex), fromColumns, toColumns,
                    )
                )
            }
        }
    }
    val indices = connection.prepare("PRAGMA index_list(`" + tableName + "`)").use { statement ->
        val nameIndex = SqlColumns.indexOf(statement, "name")
        val originIndex = SqlColumns.indexOf(statement, "origin")
        val uniqueIndex = SqlColumns.indexOf(statement, "unique")
        // Without the name, origin or unique column the index list cannot be read, so indices are
        // reported as null.
        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
            return@use null
        }
        var unreadable = false
        val read = buildSet {
            while (statement.step()) {
                // Only rows with origin c are kept; in SQLite these are indexes made with CREATE
                // INDEX, so indexes backing UNIQUE or PRIMARY KEY constraints are left out.
                if ("c" != statement.getText(originIndex)) {
                    continue
                }
                // unique equal to 1 marks a unique index; any other value counts as non-unique.
                val index = CommonKit.readIndex(connection, statement.getText(nameIndex), statement.getLong(uniqueIndex) == 1L)
                // One unreadable index makes the whole result null rather than a partial set, and
                // the loop stops at once.
                if (index == null) {
                    unreadable = true
                    break
                }
                add(index)
            }
        }
        if (unreadable) null else read
    }
    return TableSchema(tableName, columns, foreignKeys, indices)
}

/**
 * Registers a broadcast receiver with an optional sender permission and no handler, returning
 * whatever intent the platform call returns. From API 33 the flags value 2 is passed; earlier
 * releases get 0.
 */
fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?): Intent? {
    if (Build.VERSION.SDK_INT >= 33) {
        return context.registerReceiver(receiver, filter, permission, null, 2)
    }
    return context.registerReceiver(receiver, filter, permission, null, 0)
}

/**
 * Undoes updateThreadContext using the value it returned. The sentinel means nothing was changed.
 * Any value that is not a ThreadState belongs to the single element found by the findOne fold. A
 * ThreadState is restored element by element, last first.
 */
fun restoreThreadContext(context: CoroutineCtx, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState !is ThreadState) {
        val element = context.fold(null, findOne)!!
        (element as ThreadLocalElement).restoreThreadContext(context, oldState)
        return
    }
    val elements = oldState.elements
    // Walking backwards restores the element updated last before the earlier ones, so nested
    // updates unwind in reverse order.
    for (i in elements.size - 1 downTo 0) {
        elements[i]!!.restoreThreadContext(context, oldState.values[i])
    }
}

fun protocolSecurityLabel(protocol: NetProtocol, secure: Boolean, composer: UiComposer): String {
    val resId = when (protocol.ordinal) {
        0 -> R.string.net_security_smb
        1 -> if (!secure) R.string.net_security_ftp_plain else R.string.net_security_encrypted
        2 -> R.string.net_security_sftp
        3 -> if (!secure) R.string.net_security_webdav_plain else R.string.net_security_encrypted
        else -> throw NoWhenBranchMatchedException()
    }
    return UiKit.stringResource(resId, composer)
}

/**
 * Folds the context with countAll from 0; updateThreadContext reads an Int result as an element
 * count and anything else as the single element itself.
 */
fun threadContextElements(context: CoroutineCtx): Any {
    return context.fold(0, countAll)!!
}

/** A color argument of 16 (unspecified) falls back to the scheme's cached defaults. */
fun componentColors(
    containerColor: Long,
    contentColor: Long,
    iconColor: Long,
    disabledContainerColor: Long,
    disabledContentColor: Long,
    composer: UiComposer,
    defaults: Int,
): ComponentColors {
    // When bit 2 of defaults is set the content color is forced to unspecified, so it resolves
    // from the cached defaults whatever the caller passed.
    var content = contentColor
    if ((defaults and 2) != 0) {
        content = Colors.unspecified
    }
    // The disabled icon color has no parameter and is always unspecified, so it always comes from
    // the cached defaults.
    val disabledIcon = Colors.unspecified
    val scheme = composer.consume(ColorSchemeKit.localColorScheme) as AppColors
    // The default set is built once per scheme from its tokens and stored on the scheme; later
    // calls with the same scheme reuse it.
    var cached = scheme.cachedComponentColors
    if (cached == null) {
        cached = ComponentColors(
            ColorSchemeKit.colorFor(scheme, ColorToken.Container),
            ColorSchemeKit.colorFor(scheme, ColorToken.Content),
            ColorSchemeKit.colorFor(scheme, ColorToken.Icon),
            ColorSchemeKit.colorFor(scheme, ColorToken.DisabledContainer),
            ColorSchemeKit.colorFor(scheme, ColorToken.DisabledContent),
            ColorSchemeKit.colorFor(scheme, ColorToken.DisabledIcon),
        )
        scheme.cachedComponentColors = cached
    }
    val resolvedContainer = if (containerColor != 16L) containerColor else cached.containerColor
    val resolvedContent = if (content == 16L) cached.contentColor else content
    val resolvedIcon = if (iconColor != 16L) iconColor else cached.iconColor
    val resolvedDisabledContainer = if (disabledContainerColor != 16L) disabledContainerColor else cached.disabledContainerColor
    val resolvedDisabledContent = if (disabledContentColor != 16L) disabledContentColor else cached.disabledContentColor
    val resolvedDisabledIcon = if (disabledIcon == 16L) cached.disabledIconColor else disabledIcon
    return ComponentColors(
        resolvedContainer, resolvedContent, resolvedIcon,
        resolvedDisabledContainer, resolvedDisabledContent, resolvedDisabledIcon,
    )
}

/**
 * Installs the context's thread-local values and returns what restoreThreadContext needs to undo
 * them. A null argument computes the count or element here. A count of 0 yields the sentinel; any
 * other Int folds every element into a ThreadState sized by that count; a single element updates
 * itself and its return value is passed back directly.
 */
fun updateThreadContext(context: CoroutineCtx, countOrElement: Any?): Any? {
    val state = countOrElement ?: threadContextElements(context)
    if (state === (0 as Any)) {
        return NO_THREAD_ELEMENTS
    }
    if (state is Int) {
        return context.fold(ThreadState(state.toInt(), context), updateState)
    }
    return (state as ThreadLocalElement).updateThreadContext(context)
}

/**
 * Shows the add or edit server flow in a modal sheet whose content is a remembered composable
 * lambda built by AddServerSheetBody from every argument.
 */
fun AddServerSheet(
    form: ServerForm,
    step: AddServerStep,
    discovery: DiscoveryState?,
    editing: Boolean,
    onFormChange: (Any?) -> Unit,
    onBack: () -> Unit,
    onChooseSearch: () -> Unit,
    onServerPicked: (Any?) -> Unit,
    onChooseManual: () -> Unit,
    onProtocolPicked: (Any?) -> Unit,
    onRefresh: () -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1601191533)
    // Each argument owns a 3-bit slot: form in bits 1 and 2 (values 2 and 4), step in bits 4 and 5
    // (16 and 32), and so on upward by a factor of 8, with the smaller value meaning equal to the
    // last pass and the larger meaning changed. Ten slots fill this Int, so the last three
    // arguments go into dirty1.
    val dirty = changed or (if (composer.changed(form)) 4 else 2) or (if (composer.changedInt(step.ordinal)) 32 else 16) or
        (if (composer.changedInstance(discovery)) 256 else 128) or (if (composer.changedBoolean(editing)) 2048 else 1024) or
        (if (composer.changedInstance(onFormChange)) 16384 else 8192) or (if (composer.changedInstance(onBack)) 131072 else 65536) or
        (if (composer.changedInstance(onChooseSearch)) 1048576 else 524288) or
        (if (composer.changedInstance(onServerPicked)) 8388608 else 4194304) or
        (if (composer.changedInstance(onChooseManual)) 67108864 else 33554432) or
        (if (composer.changedInstance(onProtocolPicked)) 536870912 else 268435456)
    val dirty1 = (if (composer.changedInstance(onRefresh)) 4 else 2) or (if (composer.changedInstance(onSave)) 32 else 16) or
        (if (!composer.changedInstance(onDismiss)) 128 else 256)
    // The second argument is false only when bit 0 is clear and each slot shows its unchanged
    // value: 306783378 is the sum of the ten unchanged values in dirty, and 146 is 2 plus 16 plus
    // 128 for the three slots in dirty1.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x93) != 146)) {
        // (dirty1 shr 6) and 0xe moves onDismiss's slot from 128 or 256 down to 2 or 4, the first
        // slot of modalSheet, whose first argument is onDismiss.
        SheetKit.modalSheet(
            onDismiss, null, SheetKit.rememberSheetState(composer, 6, 2), 0.0f, false, null, 0L, 0L, 0L, null, null, null,
            CommonKit.rememberComposableLambda(
                153886961,
                AddServerSheetBody(
                    onRefresh, step, form, onFormChange, onBack, onChooseSearch, discovery, onServerPicked,
                    onChooseManual, editing, onProtocolPicked, onSave, onDismiss,
                ),
                composer,
            ),
            composer, (dirty1 shr 6) and 0xe, 8186,
        )
    } else {
        // Nothing relevant changed, so the body is not run and the composer moves past this
        // group's content.
        composer.skipToGroupEnd()
    }
    // When a scope comes back, its block is set to call this function again with the same
    // arguments and the caller's original changed bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AddServerSheetRestart(
            form, step, discovery, editing, onFormChange, onBack, onChooseSearch, onServerPicked,
            onChooseManual, onProtocolPicked, onRefresh, onSave, onDismiss, changed,
        )
    }
}

/**
 * Returns the context class loader of a dedicated worker thread, cached in dynamiteClassLoader.
 * The thread is looked up by name in a named thread group under the main thread's group, and
 * created and started when missing. The method is synchronized, and a null loader is not cached,
 * so a later call reads the loader again from the cached thread.
 */
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (dynamiteClassLoader == null) {
        var thread = dynamiteThread
        var loader: ClassLoader? = null
        if (thread == null) {
            // A main thread without a thread group leaves the thread null, so this call returns
            // null and the next one repeats the whole search.
            val threadGroup = Looper.getMainLooper().thread.threadGroup
            if (threadGroup == null) {
                thread = null
            } else {
                // Locking the Void class object serializes the find-or-create among all callers
                // that lock that same object.
                synchronized(Void::class.java) {
                    var failure: SecurityException? = null
                    var group: ThreadGroup? = null
                    try {
                        val activeGroupCount = threadGroup.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                        threadGroup.enumerate(groups)
                        var i = 0
                        while (i < activeGroupCount) {
                            val candidate = groups[i]!!
                            if ("dynamiteLoader" == candidate.name) {
                                group = candidate
                                break
                            }
                            i++
                        }
                        // When no existing group has the name, a new one is created as a child of
                        // the main thread's group.
                        if (group == null) {
                            group = ThreadGroup(threadGroup, "dynamiteLoader")
                        }
                        val activeCount = group.activeCount()
                        val threads = arrayOfNulls<Thread>(activeCount)
                        group.enumerate(threads)
                        thread = null
                        i = 0
                        while (i < activeCount) {
                            val candidate = threads[i]!!
                            if ("GmsDynamite" == candidate.name) {
                                thread = candidate
                                break
                            }
                            i++
                        }
                    } catch (e: SecurityException) {
                        failure = e
                        thread = null
                    }
                    // A thread is created only when enumeration succeeded and found none; its
                    // context class loader starts as null and it is started at once.
                    if (failure == null && thread == null) {
                        try {
                            val created = DynamiteLoaderThread(group!!, "GmsDynamite")
                            thread = created
                            created.contextClassLoader = null
                            created.start()
                        } catch (e: SecurityException) {
                            failure = e
                        }
                    }
                    // The builder is presized to the 39-character prefix plus the message; a null
                    // message appears as the text null.
                    if (failure != null) {
                        val message = failure.message
                        val capacity = message.toString().length + 39
                        Log.w(
                            "DynamiteLoaderV2CL",
                            StringBuilder(capacity).append("Failed to enumerate thread/threadgroup ").append(message).toString()
                        )
                    }
                }
            }
            // The found or created thread is cached even when no loader can be read from it yet.
            dynamiteThread = thread
        }
        if (thread != null) {
            synchronized(thread) {
                try {
                    // Reads the loader through the cached field while holding the thread's
                    // monitor; a security failure leaves the loader null and is logged, with the
                    // builder presized for the 41-character prefix.
                    loader = dynamiteThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    val message = e.message
                    val capacity = message.toString().length + 41
                    Log.w(
                        "DynamiteLoaderV2CL",
                        StringBuilder(capacity).append("Failed to get thread context classloader ").append(message).toString()
                    )
                }
            }
        }
        dynamiteClassLoader = loader
    }
    return dynamiteClassLoader
}

/**
 * Lists the files of the category open in the cleaner state, or shows an empty state when no
 * category is open or it has no files.
 */
fun CleanerCategoryDetail(state: CleanerUiState, viewModel: CleanerViewModel, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(768260586)
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or (if (composer.changedInstance(viewModel)) 32 else 16)
    // 0x13 checks bit 0 and the unchanged bits of state (2) and viewModel (16); 18 means both
    // unchanged, and only then is the body skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val category = state.openCategory
        // Both a missing open category and a null file list fall back to an empty list, which
        // takes the empty-state branch.
        val files = (if (category != null) state.resultFor(category).files else null) ?: emptyList()
        if (files.isEmpty()) {
            composer.startReplaceGroup(-629446058)
            val icon = StateIcons.emptyState()
            Common.emptyState(
                UiKit.stringResource(R.string.cleaner_nothing_here, composer), null, icon,
                UiKit.stringResource(R.string.cleaner_category_came_back_empty_last_scan, composer), null, null, composer, 0, 50,
            )
            // The early return still closes the replace group and the restart group and sets the
            // restart block, exactly as the normal exit does, so every group opened here is closed
            // on both paths.
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CleanerDetailRestart(state, viewModel, changed, 0)
            }
            return
        }
        // This branch opens and closes its own keyed group at once, so each branch leaves one
        // group with a distinct key at this position.
        composer.startReplaceGroup(-646681128)
        composer.end(false)
        val fill = SizeModifiers.fillMaxSize
        val contentPadding = ModifierKit.paddingValuesDefault(0.0f, 0.0f, 0.0f, 24.0f, 7)
        // The list content lambda is rebuilt only when the file list, the state or the view model
        // instance changes; otherwise the remembered one is passed again.
        val invalid = composer.changedInstance(files) or composer.changedInstance(state) or composer.changedInstance(viewModel)
        var content = composer.rememberedValue()
        if (invalid || content === ComposerDefaults.Empty) {
            content = ListBuilders(7, files, state, viewModel)
            composer.updateRememberedValue(content)
        }
        LayoutKit.lazyColumn(fill, null, contentPadding, null, null, null, false, null, content as (Any?) -> Unit, composer, 390, 506)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.block = CleanerDetailRestart(state, viewModel, changed, 1)
}

/**
 * Returns the package name that owns a known string resource id, falling back to the context's own
 * package name when that resource cannot be found.
 */
fun resourcePackageName(context: Context): String {
    try {
        return context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    } catch (e: Resources.NotFoundException) {
        return context.packageName
    }
}

/**
 * Draws one cleaner category as a clickable row: a tinted icon box, a title with a status
 * subtitle, and a trailing spinner, size or chevron. Each layout node is emitted inline with the
 * same sequence, and end(true) closes the node most recently opened with startReusableNode.
 */
fun CleanerCategoryRow(result: CategoryResult, onClick: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1604170043)
    val dirty = changed or (if (composer.changedInstance(result)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    // With both arguments equal to the last pass, dirty carries 2 and 16, and with bit 0 clear the
    // masked value is 18, so the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val files = result.files
        val totalBytes = result.totalBytes
        val scanning = result.scanning
        val category = result.category
        val size = files.size
        val duplicates = CleanerCategory.DUPLICATES
        val enabled: Boolean
        // A category with no files is disabled, except the duplicates category, which stays
        // clickable at zero files; any other category with size 0 gets enabled false.
        if (size <= 0 && category != duplicates) {
            enabled = false
        } else {
            enabled = true
        }
        // kind drives the icon background and tint; the mapping is by ordinal, so the category
        // enum's order must line up with these four branches and with the icon branches below.
        val kind = when (category.ordinal) {
            0 -> FileKind.VIDEO
            1 -> FileKind.APK
            2 -> FileKind.FOLDER
            3 -> FileKind.IMAGE
            else -> throw NoWhenBranchMatchedException()
        }
        val modifier = EmptyModifier
        val rowModifier = ModifierKit.paddingSymmetric(
            SizeModifiers.heightInDefault(
                ScreenKit.clickableDefault(
                    Widgets.clip(
                        ModifierKit.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f, 4.0f),
                        AppTheme.shapes(composer).medium,
                    ),
                    enabled, null, onClick, 14,
                ),
                0.0f, 48.0f, 0.0f, 13,
            ),
            8.0f, 8.0f,
        )
        val verticalCenter = Alignments.centerVertically
        val rowPolicy = RowKit.rowMeasurePolicy(Arrangements.start, verticalCenter, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, rowModifier)
        // startReusableNode, then createNode on first insertion or useNode on later passes; the
        // setters that follow push the measure policy, composition locals, key hash and
        // materialized modifier onto that node.
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.nodeConstructor
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        LayoutKit.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        LayoutKit.set(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        LayoutKit.set(setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        val setModifier = NodeSetters.setModifier
        LayoutKit.set(setModifier, composer, materialized)
        // The icon sits in a 42 box clipped to the small shape and filled with the kind's
        // background color, centered by the box policy; the icon itself is 23.1 and tinted for the
        // kind.
        val iconBoxModifier = UiKit.background(
            Widgets.clip(SizeModifiers.size(modifier, 42.0f), AppTheme.shapes(composer).small),
            SharedDefaults.categoryBackground(kind, composer), ShapeKit.rectangle,
        )
        val boxPolicy = BoxKit.boxMeasurePolicy(Alignments.center, false)
        val boxHashCode = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentCompositionLocalMap()
        val boxMaterialized = UiKit.materializeModifier(composer, iconBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutKit.set(setMeasurePolicy, composer, boxPolicy)
        LayoutKit.set(setLocalMap, composer, boxLocalMap)
        KeyHashKit.setCompositeKeyHash(boxHashCode, composer, setKeyHash, composer)
        LayoutKit.set(setModifier, composer, boxMaterialized)
        // The folder-off vector is built only on first use and stored in ScreenKit.folderOffIcon,
        // so later rows and passes reuse the same icon object.
        val icon: VectorIcon = when (category.ordinal) {
            0 -> LocalsKit.videoIcon()
            1 -> AppKit.apkIcon()
            2 -> {
                var folderOff = ScreenKit.folderOffIcon
                if (folderOff == null) {
                    val builder = VectorBuilder("Outlined.FolderOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val black = Colors.black
                    val outlineFill = SolidFill(black)
                    val outline = VectorPath(28)
                    outline.moveTo(20.0f, 6.0f)
                    outline.horizontalLineToRelative(-8.0f)
                    outline.lineToRelative(-2.0f, -2.0f)
                    outline.horizontalLineTo(7.17f)
                    outline.lineToRelative(4.0f, 4.0f)
                    outline.horizontalLineTo(20.0f)
                    outline.verticalLineToRelative(9.17f)
                    outline.lineToRelative(1.76f, 1.76f)
                    outline.curveTo(21.91f, 18.65f, 22.0f, 18.34f, 22.0f, 18.0f)
                    outline.verticalLineTo(8.0f)
                    outline.curveTo(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f)
                    outline.close()
                    VectorBuilder.addPath(builder, outline.nodes as ArrayList<*>, outlineFill)
                    val slashFill = SolidFill(black)
                    val slash = VectorPath(28)
                    slash.moveTo(2.1f, 2.1f)
                    slash.lineTo(0.69f, 3.51f)
                    slash.lineToRelative(1.56f, 1.56f)
                    slash.curveTo(2.1f, 5.35f, 2.01f, 5.66f, 2.01f, 6.0f)
                    slash.lineTo(2.0f, 18.0f)
                    slash.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    slash.horizontalLineToRelative(13.17f)
                    slash.lineToRelative(3.31f, 3.31f)
                    slash.lineToRelative(1.41f, -1.41f)
                    slash.lineTo(2.1f, 2.1f)
                    slash.close()
                    slash.moveTo(4.0f, 18.0f)
                    slash.verticalLineTo(6.83f)
                    slash.lineTo(15.17f, 18.0f)
                    slash.horizontalLineTo(4.0f)
                    slash.close()
                    VectorBuilder.addPath(builder, slash.nodes as ArrayList<*>, slashFill)
                    folderOff = builder.build()
                    ScreenKit.folderOffIcon = folderOff
                }
                folderOff
            }
            3 -> MediaIcons.image()
            else -> throw NoWhenBranchMatchedException()
        }
        val tint = SharedDefaults.categoryTint(kind, composer)
        IconKit.icon(icon, null, SizeModifiers.size(modifier, 23.1f), tint, composer, 432, 0)
        composer.end(true)
        val textModifier = ModifierKit.paddingEachDefault(WeightModifier(1.0f, true), 12.0f, 0.0f, 0.0f, 0.0f, 14)
        val columnPolicy = ColumnKit.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHashCode = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnMaterialized = UiKit.materializeModifier(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutKit.set(setMeasurePolicy, composer, columnPolicy)
        LayoutKit.set(setLocalMap, composer, columnLocalMap)
        KeyHashKit.setCompositeKeyHash(columnHashCode, composer, setKeyHash, composer)
        LayoutKit.set(setModifier, composer, columnMaterialized)
        val title = UiKit.stringResource(category.titleRes, composer)
        val titleStyle = AppTheme.typography(composer).bodyLarge
        TextKit.text(
            title, null, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 131066,
        )
        val fileList = result.files
        // Subtitle priority: while scanning it shows the running count; the duplicates category
        // keeps its description; a finished scan with nothing found says so; a non-empty result
        // shows count and description; otherwise the description stays. Each branch uses its own
        // group key, so the composer can tell the branches apart when the case switches.
        var subtitle = UiKit.stringResource(category.descriptionRes, composer)
        if (scanning) {
            composer.startReplaceGroup(1082823054)
            // For 12 files found so far, the formatted scanning string receives 12 as its only
            // argument.
            subtitle = UiKit.stringResourceFormatted(R.string.cleaner_scanning_found, arrayOf<Any>(fileList.size), composer)
            composer.end(false)
        } else if (category == duplicates) {
            composer.startReplaceGroup(1082826371)
            composer.end(false)
        } else if (result.scanned && !scanning && fileList.isEmpty()) {
            subtitle = ResourceKit.groupedString(composer, 1082827397, R.string.common_nothing_found, composer, false)
        } else if (fileList.size > 0) {
            composer.startReplaceGroup(1082829564)
            subtitle = UiKit.stringResourceFormatted(R.string.cleaner_finding_summary, arrayOf<Any>(fileList.size, subtitle), composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1082832227)
            composer.end(false)
        }
        val subtitleStyle = AppTheme.typography(composer).bodySmall
        TextKit.text(
            subtitle, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            subtitleStyle, composer, 0, 0, 131066,
        )
        composer.end(true)
        // Trailing element: a spinner while scanning, else the formatted size when bytes were
        // found, else a chevron on enabled rows and nothing on disabled ones.
        if (scanning) {
            composer.startReplaceGroup(1094628567)
            ProgressKit.circularProgress(SizeModifiers.size(modifier, 20.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62)
            composer.end(false)
        } else if (totalBytes > 0L) {
            composer.startReplaceGroup(-426108391)
            val units = SizeFormat.units
            val sizeText = SizeFormat.format(totalBytes)
            val sizeStyle = AppTheme.typography(composer).bodyMedium
            TextKit.text(
                sizeText, null, AppTheme.colors(composer).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                sizeStyle, composer, 0, 0, 131066,
            )
            composer.end(false)
        } else {
            if (enabled) {
                composer.startReplaceGroup(-425873690)
                val chevron = NavIcons.chevron()
                val chevronTint = AppTheme.colors(composer).onSurfaceVariant
                IconKit.icon(chevron, null, SizeModifiers.size(modifier, 20.0f), chevronTint, composer, 432, 0)
            } else {
                composer.startReplaceGroup(-441565301)
            }
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TwoArgLambdas(result, onClick, changed, 14)
    }
}

/**
 * Draws a tappable option row with a primary-tinted icon, a title over a subtitle, and a trailing
 * chevron. An argument is compared here only when the caller's changed bits leave its slot empty,
 * so callers that already know the answer pass it in.
 */
fun ChoiceRow(icon: VectorIcon, title: String, subtitle: String, onClick: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1597760753)
    var dirty: Int
    // (changed and 6) == 0 means the caller gave no verdict for icon, so it is compared here;
    // 0x30, 0x180 and 0xc00 are the same test for title, subtitle and onClick.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(icon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the unchanged bit of all four slots; 1170 is 2 plus 16 plus 128 plus
    // 1024, every argument unchanged, the only case that skips.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val modifier = EmptyModifier
        val rowModifier = ModifierKit.paddingAll(
            SizeModifiers.heightInDefault(
                ScreenKit.clickableDefault(
                    UiKit.background(
                        Widgets.clip(
                            ModifierKit.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 4.0f, 1),
                            AppTheme.shapes(composer).medium,
                        ),
                        AppTheme.colors(composer).surfaceContainer, ShapeKit.rectangle,
                    ),
                    false, null, onClick, 15,
                ),
                0.0f, 48.0f, 0.0f, 13,
            ),
            12.0f,
        )
        val verticalCenter = Alignments.centerVertically
        val rowPolicy = RowKit.rowMeasurePolicy(Arrangements.start, verticalCenter, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.nodeConstructor
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        LayoutKit.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        LayoutKit.set(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        LayoutKit.set(setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        val setModifier = NodeSetters.setModifier
        LayoutKit.set(setModifier, composer, materialized)
        // (dirty and 0xe) forwards the icon's slot as the icon call's first slot, and 0x30 fills
        // its second slot with a fixed value.
        IconKit.icon(icon, null, null, AppTheme.colors(composer).primary, composer, (dirty and 0xe) or 0x30, 4)
        val textModifier = ModifierKit.paddingEachDefault(WeightModifier(1.0f, true), 12.0f, 0.0f, 0.0f, 0.0f, 14)
        val columnPolicy = ColumnKit.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHashCode = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnMaterialized = UiKit.materializeModifier(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutKit.set(setMeasurePolicy, composer, columnPolicy)
        LayoutKit.set(setLocalMap, composer, columnLocalMap)
        KeyHashKit.setCompositeKeyHash(columnHashCode, composer, setKeyHash, composer)
        LayoutKit.set(setModifier, composer, columnMaterialized)
        val titleStyle = AppTheme.typography(composer).bodyLarge
        // (dirty shr 3) and 0xe shifts title's slot from 16 or 32 down to 2 or 4, the text call's
        // first slot; the subtitle below uses shr 6 to move its 128 or 256 the same way.
        TextKit.text(
            title, null, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, (dirty shr 3) and 0xe, 0, 131066,
        )
        val subtitleStyle = AppTheme.typography(composer).bodySmall
        val subtitleColor = AppTheme.colors(composer).onSurfaceVariant
        TextKit.text(
            subtitle, ModifierKit.paddingEachDefault(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), subtitleColor, 0L, null, 0L,
            null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, ((dirty shr 6) and 0xe) or 0x30, 0, 131064,
        )
        composer.end(true)
        IconKit.icon(NavIcons.chevron(), null, null, AppTheme.colors(composer).onSurfaceVariant, composer, 48, 4)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ChoiceRowRestart(icon, title, subtitle, onClick, changed, 0)
    }
}

/**
 * Hosts the cleaner overview in a full-size lazy column with 24 bottom padding; the list content
 * is a remembered lambda holding the state and the three callbacks.
 */
fun CleanerOverview(
    state: CleanerUiState,
    onScan: () -> Unit,
    onStop: () -> Unit,
    onOpenCategory: (Any?) -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1335252917)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onScan)) 32 else 16) or
        (if (composer.changedInstance(onStop)) 256 else 128) or (if (composer.changedInstance(onOpenCategory)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val fill = SizeModifiers.fillMaxSize
        val contentPadding = ModifierKit.paddingValuesDefault(0.0f, 0.0f, 0.0f, 24.0f, 7)
        // For the callbacks the already computed dirty bits are reused: slot values 32, 256 and
        // 2048 mean onScan, onStop and onOpenCategory changed, while the state gets a fresh
        // changedInstance call.
        val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(state) or ((dirty and 0x380) == 256) or
            ((dirty and 0x1c00) == 2048)
        var content = composer.rememberedValue()
        if (invalid || content === ComposerDefaults.Empty) {
            content = ListContentLambdas(state, onScan, onStop, onOpenCategory)
            composer.updateRememberedValue(content)
        }
        LayoutKit.lazyColumn(fill, null, contentPadding, null, null, null, false, null, content as (Any?) -> Unit, composer, 390, 506)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = FourArgLambdas(state, onScan, onStop, onOpenCategory, changed, 6)
    }
}

/**
 * Top-level cleaner screen: it obtains the view model from the current store owner, collects its
 * state, routes one-shot events to a snackbar through a launched effect, installs a back handler
 * and a collapsing top bar, and lays out a scaffold from remembered slot lambdas and a body. A
 * delete confirmation dialog is shown while the remembered flag is true.
 */
fun CleanerScreen(onBack: () -> Unit, onOpenFile: () -> Unit, showBack: Boolean, composer: UiComposer, changed: Int) {
    val modifier = EmptyModifier
    composer.startRestartGroup(-1337336687)
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onOpenFile)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedBoolean(showBack)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val services = AppGraph
        val fileSource = services.fileSource()
        val settings = services.settings()
        // The repository is created lazily with double-checked locking on the services object: the
        // unlocked read serves the common case, and the check inside the lock keeps two racing
        // callers from creating two instances.
        val repository = AppGraph.cleanerRepository ?: synchronized(services) {
            AppGraph.cleanerRepository ?: CleanerRepository(services.fileSource(), 4).also { AppGraph.cleanerRepository = it }
        }
        val factory = ViewModelFactories(fileSource, settings, repository, 1)
        val owner = ViewModelOwners.current(composer)
        // Without a view model store owner there is nowhere to keep the view model, so throwState
        // is called with the standard message and the function returns.
        if (owner == null) {
            SharedLambdas.throwState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = SharedDefaults.creationExtras(owner)
        val viewModel = AppKit.viewModel(CleanerViewModel::class, owner, factory, extras, composer) as CleanerViewModel
        val state = ModifierKit.collectAsState(viewModel.state, composer)
        // Remembered values are fetched in a fixed order (snackbar, confirm flag, event effect,
        // back callback), each created once while its slot is still Empty.
        var snackbar = composer.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (snackbar === empty) {
            snackbar = SnackbarState()
            composer.updateRememberedValue(snackbar)
        }
        val snackbarState = snackbar as SnackbarState
        val context = composer.consume(AndroidLocals.localContext) as Context
        var confirm = composer.rememberedValue()
        if (confirm === empty) {
            confirm = CommonKit.mutableStateOf(false)
            composer.updateRememberedValue(confirm)
        }
        val showConfirm = confirm as MutableValue
        val events = (state.value as CleanerUiState).events
        val effectChanged = composer.changed(state) or composer.changedInstance(context) or composer.changedInstance(viewModel)
        var effect = composer.rememberedValue()
        // The event effect is keyed on the current events value, so it restarts when new events
        // arrive; its lambda is rebuilt when the state holder, context or view model changes.
        if (effectChanged || effect === empty) {
            effect = EffectLambdas(state, snackbarState, context, viewModel, null, 2)
            composer.updateRememberedValue(effect)
        }
        LaunchKit.launchedEffect(effect as Function2<Any?, Any?, Any?>, composer, events)
        val categoryOpen = (state.value as CleanerUiState).openCategory != null
        val viewModelChanged = composer.changedInstance(viewModel)
        var onBackPressed = composer.rememberedValue()
        if (viewModelChanged || onBackPressed === empty) {
            onBackPressed = ViewModelActions(viewModel, 26)
            composer.updateRememberedValue(onBackPressed)
        }
        EffectKit.backHandler(0, onBackPressed as () -> Unit, composer, categoryOpen)
        // The behavior's nested scroll connection is attached to the scaffold's modifier, so
        // scroll deltas from the body reach the collapsing bar.
        val scrollBehavior = rememberCollapsingScrollBehavior(composer)
        ScreenKit.scaffold(
            NestedScrollKit.nestedScroll(modifier, scrollBehavior.nestedScrollConnection, null),
            CommonKit.rememberComposableLambda(601874253, FourArgLambdas(state, viewModel, onBack, scrollBehavior, 7), composer),
            CommonKit.rememberComposableLambda(771018028, ConfirmBarLambdas(state, showConfirm, 1), composer),
            CommonKit.rememberComposableLambda(940161803, SnackbarHostLambdas(snackbarState, 1), composer),
            null, 0, 0L, 0L, null,
            CommonKit.rememberComposableLambda(-1335330014, CleanerBodyLambdas(1, viewModel, onOpenFile, state, showBack), composer),
            composer, 805309872, 496,
        )
        // Dialog branch: it shows the selected files and the trash setting; the confirm lambda
        // captures the view model and the flag and is rebuilt with the view model, while the
        // dismiss lambda captures only the flag and is created once.
        if (showConfirm.value as Boolean) {
            composer.startReplaceGroup(-477133866)
            val selected = (state.value as CleanerUiState).selectedFiles()
            val useTrash = services.trashEnabled()
            val confirmChanged = composer.changedInstance(viewModel)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = PairLambdas(21, viewModel, showConfirm)
                composer.updateRememberedValue(onConfirm)
            }
            val confirmAction = onConfirm as () -> Unit
            var onDismiss = composer.rememberedValue()
            if (onDismiss === empty) {
                onDismiss = StateToggleLambdas(showConfirm, 16)
                composer.updateRememberedValue(onDismiss)
            }
            DialogKit.deleteConfirm(selected, confirmAction, onDismiss as () -> Unit, useTrash, composer, 384)
        } else {
            composer.startReplaceGroup(-484656047)
        }
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = FlagLambdas(onBack, onOpenFile, showBack, changed)
    }
}

/**
 * With a selection the bar shows the selected count and the summed size of the selected files,
 * with a clear-selection action and a delete action but no scroll behavior; otherwise it shows the
 * open category's title or the cleaner title, a back action and the collapsing scroll behavior.
 */
fun CleanerTopBar(
    state: CleanerUiState,
    onBack: () -> Unit,
    onClearSelection: () -> Unit,
    onDelete: () -> Unit,
    scrollBehavior: CollapsingScrollBehavior,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-181997815)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or
        (if (composer.changedInstance(onClearSelection)) 256 else 128) or (if (composer.changedInstance(onDelete)) 2048 else 1024) or
        (if (composer.changed(scrollBehavior)) 16384 else 8192)
    // 0x2493 checks bit 0 and the unchanged bits of the five slots; 9362 is 2 plus 16 plus 128
    // plus 1024 plus 8192.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (!state.selectedIds.isEmpty()) {
            composer.startReplaceGroup(-1647886874)
            val title = UiKit.stringResourceFormatted(R.string.common_selected, arrayOf<Any>(state.selectedIds.size), composer)
            val units = SizeFormat.units
            // Sizes are summed as Long: three selected files of 1000, 2000 and 500 bytes give
            // 3500, which is then formatted for the subtitle.
            var totalBytes = 0L
            for (file in state.selectedFiles()) {
                totalBytes += file.sizeBytes
            }
            TopBarKit.topBar(
                title, null, SizeFormat.format(totalBytes),
                CommonKit.rememberComposableLambda(1625201085, SingleCallbackLambdas(1, onClearSelection), composer), null,
                CommonKit.rememberComposableLambda(118254823, DeleteActionLambdas(0, onDelete), composer),
                composer, 199680, 18,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1647172262)
            val category = state.openCategory
            var title: String?
            if (category == null) {
                composer.startReplaceGroup(-1647124523)
                composer.end(false)
                title = null
            } else {
                composer.startReplaceGroup(-1647124522)
                title = UiKit.stringResource(category.titleRes, composer)
                composer.end(false)
            }
            if (title == null) {
                title = ResourceKit.groupedString(composer, 1193794703, R.string.cleaner_title, composer, false)
            } else {
                composer.startReplaceGroup(1193792378)
                composer.end(false)
            }
            TopBarKit.topBar(
                title, null, null, CommonKit.rememberComposableLambda(-1251507820, SingleCallbackLambdas(2, onBack), composer),
                scrollBehavior, null, composer, (dirty and 0xe000) or 0xc00, 38,
            )
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = FiveArgLambdas(state, onBack, onClearSelection, onDelete, scrollBehavior, changed, 1)
    }
}

/**
 * Shows network discovery: a progress bar while searching, a status row with the found count and a
 * refresh button, then either an empty state with a manual-entry button or the server list
 * followed by a scope hint.
 */
fun DiscoverServersContent(
    discovery: DiscoveryState,
    onServerClick: (Any?) -> Unit,
    onRefresh: () -> Unit,
    onManual: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(617757863)
    val dirty = changed or (if (composer.changedInstance(discovery)) 4 else 2) or (if (composer.changedInstance(onServerClick)) 32 else 16) or
        (if (composer.changedInstance(onRefresh)) 256 else 128) or (if (composer.changedInstance(onManual)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val modifier = EmptyModifier
        val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val top = Arrangements.top
        val start = Alignments.start
        val columnPolicy = ColumnKit.columnMeasurePolicy(top, start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.nodeConstructor
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        LayoutKit.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        LayoutKit.set(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        LayoutKit.set(setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        val setModifier = NodeSetters.setModifier
        LayoutKit.set(setModifier, composer, materialized)
        // This outer group is closed by whichever branch runs below, which is why the empty branch
        // ends three groups and the list branch ends one after its hint.
        composer.startReplaceGroup(1612976339)
        val searching = discovery.searching
        val servers = discovery.servers
        if (searching) {
            composer.startReplaceGroup(1612920786)
            ProgressKit.linearProgress(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1604096357)
            composer.end(false)
        }
        val rowModifier = ModifierKit.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20.0f, 8.0f)
        val verticalCenter = Alignments.centerVertically
        val rowPolicy = RowKit.rowMeasurePolicy(Arrangements.start, verticalCenter, composer, 48)
        val rowHashCode = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap()
        val rowMaterialized = UiKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutKit.set(setMeasurePolicy, composer, rowPolicy)
        LayoutKit.set(setLocalMap, composer, rowLocalMap)
        KeyHashKit.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer)
        LayoutKit.set(setModifier, composer, rowMaterialized)
        val status: String
        if (searching) {
            status = ResourceKit.groupedString(composer, 1651281963, R.string.net_searching_network, composer, false)
        } else {
            composer.startReplaceGroup(1651373785)
            status = UiKit.stringResourceFormatted(R.string.net_servers_found, arrayOf<Any>(servers.size), composer)
            composer.end(false)
        }
        val statusStyle = AppTheme.typography(composer).bodySmall
        val statusColor = AppTheme.colors(composer).onSurfaceVariant
        TextKit.text(
            status, WeightModifier(1.0f, true), statusColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            statusStyle, composer, 0, 0, 131064,
        )
        // Refresh is disabled while a search runs; (dirty shr 6) and 0xe moves onRefresh's slot
        // from 128 or 256 to 2 or 4.
        Widgets.textButton(
            onRefresh, null, !searching, null, null, null, Widgets.refreshButtonContent, composer,
            ((dirty shr 6) and 0xe) or 0x30000000, 506,
        )
        composer.end(true)
        // The empty state appears only after a finished search that found nothing; before any
        // search, or while one runs, the list branch is used, even with no servers.
        if (discovery.searched && !searching && servers.isEmpty()) {
            composer.startReplaceGroup(1613915607)
            val emptyModifier = ModifierKit.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20.0f, 0.0f, 2)
            val emptyPolicy = ColumnKit.columnMeasurePolicy(top, start, composer, 0)
            val emptyHashCode = composer.compoundKeyHash.hashCode()
            val emptyLocalMap = composer.currentCompositionLocalMap()
            val emptyMaterialized = UiKit.materializeModifier(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            LayoutKit.set(setMeasurePolicy, composer, emptyPolicy)
            LayoutKit.set(setLocalMap, composer, emptyLocalMap)
            KeyHashKit.setCompositeKeyHash(emptyHashCode, composer, setKeyHash, composer)
            LayoutKit.set(setModifier, composer, emptyMaterialized)
            val emptyTitle = UiKit.stringResource(R.string.net_no_servers_found, composer)
            val emptyTitleStyle = AppTheme.typography(composer).bodyMedium
            TextKit.text(
                emptyTitle, null, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                emptyTitleStyle, composer, 0, 0, 131066,
            )
            val emptyBody = UiKit.stringResource(R.string.net_no_servers_found_body, composer)
            val emptyBodyStyle = AppTheme.typography(composer).bodySmall
            val emptyBodyColor = AppTheme.colors(composer).onSurfaceVariant
            TextKit.text(
                emptyBody, ModifierKit.paddingEachDefault(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), emptyBodyColor, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, emptyBodyStyle, composer, 48, 0, 131064,
            )
            // (dirty shr 9) and 0xe moves onManual's slot from 1024 or 2048 to 2 or 4, the
            // button's first slot.
            Widgets.button(
                onManual, ModifierKit.paddingEachDefault(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, null, null, null, null,
                null, Widgets.manualEntryButtonContent, composer, ((dirty shr 9) and 0xe) or 0x30000030, 508,
            )
            composer.end(true)
            composer.end(false)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1604096357)
            composer.end(false)
            val listModifier = WeightModifier(1.0f, false)
            // The list content is rebuilt when the discovery object changes or onServerClick's
            // slot shows 32, its changed value.
            val invalid = composer.changedInstance(discovery) or ((dirty and 0x70) == 32)
            var content = composer.rememberedValue()
            if (invalid || content === ComposerDefaults.Empty) {
                content = ServerListLambdas(2, discovery, onServerClick)
                composer.updateRememberedValue(content)
            }
            LayoutKit.lazyColumn(listModifier, null, null, null, null, null, false, null, content as (Any?) -> Unit, composer, 0, 510)
            val hint = UiKit.stringResource(R.string.net_search_scope_hint, composer)
            val hintStyle = AppTheme.typography(composer).bodySmall
            val hintColor = AppTheme.colors(composer).onSurfaceVariant
            TextKit.text(
                hint, ModifierKit.paddingEach(modifier, 20.0f, 8.0f, 20.0f, 24.0f), hintColor, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, hintStyle, composer, 48, 0, 131064,
            )
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = FourArgLambdas(discovery, onServerClick, onRefresh, onManual, changed, 0)
    }
}

/**
 * Draws one discovered server: the name is the title when present with the address as a second
 * line; without a name the address becomes the title and no second line is drawn, so the address
 * never appears twice.
 */
fun DiscoveredServerRow(server: DiscoveredServer, onClick: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-2095352584)
    val dirty = changed or (if (composer.changed(server)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val rowModifier = ModifierKit.paddingSymmetric(
            SizeModifiers.heightInDefault(
                ScreenKit.clickableDefault(
                    UiKit.background(
                        Widgets.clip(
                            ModifierKit.paddingSymmetric(SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f), 20.0f, 4.0f),
                            AppTheme.shapes(composer).medium,
                        ),
                        AppTheme.colors(composer).surfaceContainer, ShapeKit.rectangle,
                    ),
                    false, null, onClick, 15,
                ),
                0.0f, 48.0f, 0.0f, 13,
            ),
            12.0f, 8.0f,
        )
        val verticalCenter = Alignments.centerVertically
        val rowPolicy = RowKit.rowMeasurePolicy(Arrangements.start, verticalCenter, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.nodeConstructor
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        LayoutKit.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        LayoutKit.set(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        LayoutKit.set(setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        val setModifier = NodeSetters.setModifier
        LayoutKit.set(setModifier, composer, materialized)
        IconKit.icon(ServerIcons.server(), null, null, AppTheme.colors(composer).onSurfaceVariant, composer, 48, 4)
        val textModifier = ModifierKit.paddingEachDefault(WeightModifier(1.0f, true), 12.0f, 0.0f, 0.0f, 0.0f, 14)
        val columnPolicy = ColumnKit.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHashCode = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnMaterialized = UiKit.materializeModifier(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutKit.set(setMeasurePolicy, composer, columnPolicy)
        LayoutKit.set(setLocalMap, composer, columnLocalMap)
        KeyHashKit.setCompositeKeyHash(columnHashCode, composer, setKeyHash, composer)
        LayoutKit.set(setModifier, composer, columnMaterialized)
        val name = server.name
        val title = name ?: server.address
        val titleStyle = AppTheme.typography(composer).bodyLarge
        TextKit.text(
            title, null, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
            titleStyle, composer, 0, 24960, 110586,
        )
        if (server.name != null) {
            composer.startReplaceGroup(923134906)
            val address = server.address
            val addressStyle = AppTheme.typography(composer).bodySmall
            TextKit.text(
                address, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                addressStyle, composer, 0, 24576, 114682,
            )
        } else {
            composer.startReplaceGroup(910445924)
        }
        composer.end(false)
        composer.end(true)
        IconKit.icon(NavIcons.chevron(), null, null, AppTheme.colors(composer).onSurfaceVariant, composer, 48, 4)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TwoArgLambdas(server, onClick, changed, 1)
    }
}

/**
 * Outlined text field for one form value. The defaults bits choose which trailing parameters take
 * their defaults: 8 for supportingText (null), 0x10 for keyboardType (1) and 0x20 for isError
 * (false). ServerDetailsForm passes 56 to default all three, or 16 to default only the keyboard.
 */
fun FormTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    supportingText: String?,
    keyboardType: Int,
    isError: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    // Copied into vars because the defaults step inside the body may replace them.
    var keyboard = keyboardType
    var error = isError
    composer.startRestartGroup(1055376889)
    val baseDirty = (if (composer.changed(value)) 4 else 2) or changed or (if (composer.changed(label)) 32 else 16) or
        (if (composer.changedInstance(onValueChange)) 256 else 128)
    val supportingDefault = defaults and 8
    var dirty: Int
    var supporting: String?
    if (supportingDefault != 0) {
        // A defaulted parameter gets both bits of its slot (0xc00, 0x6000 or 0x30000), which
        // include its unchanged bit, so it never forces the body to run by itself.
        dirty = baseDirty or 0xc00
        supporting = supportingText
    } else {
        supporting = supportingText
        dirty = baseDirty or (if (composer.changed(supportingText)) 2048 else 1024)
    }
    val keyboardDefault = defaults and 0x10
    if (keyboardDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInt(keyboard)) 16384 else 8192)
    }
    val errorDefault = defaults and 0x20
    val fullDirty: Int
    if (errorDefault != 0) {
        fullDirty = dirty or 0x30000
    } else {
        fullDirty = dirty or (if (composer.changedBoolean(error)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and the unchanged bits of six slots; 74898 is 2 plus 16 plus 128 plus
    // 1024 plus 8192 plus 65536, all six unchanged.
    if (composer.shouldExecute(fullDirty and 1, (0x12493 and fullDirty) != 74898)) {
        var supportingContent: ComposableBlock? = null
        if (supportingDefault != 0) {
            supporting = null
        }
        if (keyboardDefault != 0) {
            keyboard = 1
        }
        if (errorDefault != 0) {
            error = false
        }
        // A supporting line is built only when there is text for it; otherwise the field receives
        // null and draws none.
        if (supporting == null) {
            composer.startReplaceGroup(1572731882)
        } else {
            composer.startReplaceGroup(1572731883)
            supportingContent = CommonKit.rememberComposableLambda(-706311397, TextLambdas(supporting, 0), composer)
        }
        composer.end(false)
        val options = KeyboardSettings(keyboard, 123)
        // (fullDirty and 0xe) forwards value's slot, (fullDirty shr 3) and 0x70 moves
        // onValueChange's slot from 128 or 256 to 16 or 32, and (fullDirty shr 6) and 0x1c00 moves
        // isError's slot from 65536 or 131072 to 1024 or 2048.
        TextFieldKit.outlinedTextField(
            value, onValueChange,
            ModifierKit.paddingEachDefault(SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null,
            CommonKit.rememberComposableLambda(22127635, TextLambdas(label, 1), composer), null, supportingContent, error, null,
            options, null, true, 0, 0, null, null, composer,
            (fullDirty and 0xe) or 0x180180 or ((fullDirty shr 3) and 0x70), ((fullDirty shr 6) and 0x1c00) or 0xc00000, 8212408,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = FieldRestart(value, label, onValueChange, supporting, keyboard, error, changed, defaults)
    }
}

/**
 * Same arrangement as CleanerOverview for the file list: a full-size lazy column with 24 bottom
 * padding whose remembered content lambda is rebuilt when the state or any callback changes.
 */
fun FileListContent(
    state: FileListState,
    onOpen: () -> Unit,
    onSelect: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1111676439)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onOpen)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128) or (if (composer.changedInstance(onAction)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val fill = SizeModifiers.fillMaxSize
        val contentPadding = ModifierKit.paddingValuesDefault(0.0f, 0.0f, 0.0f, 24.0f, 7)
        val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(state) or ((dirty and 0x380) == 256) or
            ((dirty and 0x1c00) == 2048)
        var content = composer.rememberedValue()
        if (invalid || content === ComposerDefaults.Empty) {
            val created = ListContentLambdas(state, onOpen, onSelect, onAction, 4)
            composer.updateRememberedValue(created)
            content = created
        }
        LayoutKit.lazyColumn(fill, null, contentPadding, null, null, null, false, null, content as (Any?) -> Unit, composer, 390, 506)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = FourArgLambdas(state, onOpen, onSelect, onAction, changed, 15)
    }
}

/**
 * Builds the file list view model from the shared file source and settings, collects its state,
 * starts a load effect, routes events to a snackbar, and lays out a scaffold with a collapsing
 * bar; a delete confirmation dialog appears while the remembered flag is set.
 */
fun FileListScreen(onBack: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1994651680)
    val baseDirty = changed or (if (composer.changedInstance(onBack)) 4 else 2)
    val modifier = EmptyModifier
    val dirty = baseDirty or (if (composer.changed(modifier)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val services = AppGraph
        val fileSource = services.fileSource()
        val settings = services.settings()
        val factory = FileListFactory(fileSource, settings, 0)
        val owner = ViewModelOwners.current(composer)
        if (owner == null) {
            SharedLambdas.throwState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = SharedDefaults.creationExtras(owner)
        val viewModel = AppKit.viewModel(FileListViewModel::class, owner, factory, extras, composer) as FileListViewModel
        val state = ModifierKit.collectAsState(viewModel.state, composer)
        var snackbar = composer.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (snackbar === empty) {
            snackbar = SnackbarState()
            composer.updateRememberedValue(snackbar)
        }
        val snackbarState = snackbar as SnackbarState
        val context = composer.consume(AndroidLocals.localContext) as Context
        val preferences = services.preferences()
        val clipboard = composer.consume(ClipboardLocals.localClipboard) as ClipboardAccess
        var confirm = composer.rememberedValue()
        if (confirm === empty) {
            confirm = CommonKit.mutableStateOf(false)
            composer.updateRememberedValue(confirm)
        }
        val showConfirm = confirm as MutableValue
        val loadChanged = composer.changed(state) or composer.changedInstance(viewModel)
        var loadEffect = composer.rememberedValue()
        if (loadChanged || loadEffect === empty) {
            loadEffect = LoadEffectLambdas(viewModel, state, null, 11)
            composer.updateRememberedValue(loadEffect)
        }
        // Keyed on Unit, so the load effect starts when the screen enters composition and is not
        // restarted by later passes, even when its lambda was rebuilt.
        LaunchKit.launchedEffect(loadEffect as Function2<Any?, Any?, Any?>, composer, Unit)
        val events = (state.value as FileListState).events
        val eventsChanged = composer.changed(state) or composer.changedInstance(context) or composer.changedInstance(viewModel)
        var eventsEffect = composer.rememberedValue()
        if (eventsChanged || eventsEffect === empty) {
            eventsEffect = EffectLambdas(state, snackbarState, context, viewModel, null, 9)
            composer.updateRememberedValue(eventsEffect)
        }
        // The events effect is keyed on the events value and restarts whenever it changes, unlike
        // the load effect above.
        LaunchKit.launchedEffect(eventsEffect as Function2<Any?, Any?, Any?>, composer, events)
        val scrollBehavior = rememberCollapsingScrollBehavior(composer)
        ScreenKit.scaffold(
            NestedScrollKit.nestedScroll(modifier, scrollBehavior.nestedScrollConnection, null),
            CommonKit.rememberComposableLambda(-683985700, FourArgLambdas(scrollBehavior, state, viewModel, onBack, 14), composer),
            CommonKit.rememberComposableLambda(-539576005, ThreeArgLambdas(19, preferences, state, showConfirm), composer),
            CommonKit.rememberComposableLambda(-395166310, SnackbarHostLambdas(snackbarState, 5), composer),
            null, 0, 0L, 0L, null,
            CommonKit.rememberComposableLambda(-2087245775, FileListBodyLambdas(viewModel, state, clipboard, preferences, 0), composer),
            composer, 805309872, 496,
        )
        if (showConfirm.value as Boolean) {
            composer.startReplaceGroup(1801466727)
            val selected = (state.value as FileListState).selectedFiles()
            val useTrash = services.trashEnabled()
            val confirmChanged = composer.changedInstance(viewModel)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = ConfirmDeleteLambdas(21, viewModel, showConfirm)
                composer.updateRememberedValue(onConfirm)
            }
            val confirmAction = onConfirm as () -> Unit
            var onDismiss = composer.rememberedValue()
            if (onDismiss === empty) {
                onDismiss = DismissLambdas(showConfirm, 14)
                composer.updateRememberedValue(onDismiss)
            }
            DialogKit.deleteConfirm(selected, confirmAction, onDismiss as () -> Unit, useTrash, composer, 384)
        } else {
            composer.startReplaceGroup(1792512098)
        }
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SingleCallbackLambdas(changed, 12, onBack)
    }
}

/**
 * Connection details form for one server. Two saveable flags drive it: submitAttempted turns on
 * the validation messages and is handed to the submit action, and advancedShown reveals the port
 * and TLS fields. A scrolling column of fields sits above a fixed row with save and cancel
 * buttons.
 */
fun ServerDetailsForm(
    form: ServerForm,
    saving: Boolean,
    onFormChange: (Any?) -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1047058479)
    val dirty = changed or (if (composer.changed(form)) 4 else 2) or (if (composer.changedBoolean(saving)) 32 else 16) or
        (if (composer.changedInstance(onFormChange)) 256 else 128) or (if (composer.changedInstance(onSave)) 2048 else 1024) or
        (if (composer.changedInstance(onCancel)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val attemptInputs = arrayOf<Any?>()
        var attemptInit = composer.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (attemptInit === empty) {
            attemptInit = StateFactories(5)
            composer.updateRememberedValue(attemptInit)
        }
        // rememberSaveable with no inputs keeps each flag across recreation; the remembered
        // StateFactories lambda supplies its first value.
        val submitAttempted = SaveableKit.rememberSaveable(attemptInputs, attemptInit as () -> Any?, composer) as MutableValue
        val advancedInputs = arrayOf<Any?>()
        var advancedInit = composer.rememberedValue()
        if (advancedInit === empty) {
            advancedInit = StateFactories(3)
            composer.updateRememberedValue(advancedInit)
        }
        val advancedShown = SaveableKit.rememberSaveable(advancedInputs, advancedInit as () -> Any?, composer) as MutableValue
        val modifier = EmptyModifier
        val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val top = Arrangements.top
        val start = Alignments.start
        val columnPolicy = ColumnKit.columnMeasurePolicy(top, start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.nodeConstructor
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        LayoutKit.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        LayoutKit.set(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        LayoutKit.set(setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        val setModifier = NodeSetters.setModifier
        LayoutKit.set(setModifier, composer, materialized)
        val fieldsModifier = ModifierKit.paddingSymmetricDefault(
            ScrollUi.verticalScroll(WeightModifier(1.0f, false), ScrollUi.rememberScrollState(composer), true), 20.0f, 0.0f, 2,
        )
        val fieldsPolicy = ColumnKit.columnMeasurePolicy(top, start, composer, 0)
        val fieldsHashCode = composer.compoundKeyHash.hashCode()
        val fieldsLocalMap = composer.currentCompositionLocalMap()
        val fieldsMaterialized = UiKit.materializeModifier(composer, fieldsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutKit.set(setMeasurePolicy, composer, fieldsPolicy)
        LayoutKit.set(setLocalMap, composer, fieldsLocalMap)
        KeyHashKit.setCompositeKeyHash(fieldsHashCode, composer, setKeyHash, composer)
        LayoutKit.set(setModifier, composer, fieldsMaterialized)
        val protocol = form.protocol
        val username = form.username
        val anonymous = form.anonymous
        val host = form.host
        val heading = protocolLabel(protocol, composer)
        val typographyLocal = TypographyLocals.localTypography
        val headingStyle = (composer.consume(typographyLocal) as AppTypography).titleSmall
        val colorLocal = ColorSchemeKit.localColorScheme
        TextKit.text(
            heading, null, (composer.consume(colorLocal) as AppColors).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            headingStyle, composer, 0, 0, 131066,
        )
        SectionHeader(
            UiKit.stringResource(R.string.net_server_address, composer),
            ModifierKit.paddingEachDefault(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, 48,
        )
        val name = form.name
        val nameLabel = UiKit.stringResource(R.string.net_name_optional, composer)
        // Slot value 256 means onFormChange changed, which rebuilds every field callback below;
        // otherwise each callback is created once. Each field passes its own index, from 0 for the
        // name up to 8 for the TLS switch.
        val callbackBits = dirty and 0x380
        var onName = composer.rememberedValue()
        if (callbackBits == 256 || onName === empty) {
            onName = FieldChangeLambdas(onFormChange, 0)
            composer.updateRememberedValue(onName)
        }
        FormTextField(name, nameLabel, onName as (String) -> Unit, null, 0, false, composer, 0, 56)
        val hostValue = form.host
        val hostLabel = UiKit.stringResource(R.string.net_host_or_ip, composer)
        // The host field always has a supporting line: the required message after a submit attempt
        // with a blank host, and the hint otherwise.
        val hostHint = if ((submitAttempted.value as Boolean) && host.isBlank()) {
            ResourceKit.groupedString(composer, -262882777, R.string.net_host_required, composer, false)
        } else {
            ResourceKit.groupedString(composer, -262880509, R.string.net_host_hint, composer, false)
        }
        val hostInvalid = (submitAttempted.value as Boolean) && host.isBlank()
        var onHost = composer.rememberedValue()
        if (callbackBits == 256 || onHost === empty) {
            onHost = FieldChangeLambdas(onFormChange, 1)
            composer.updateRememberedValue(onHost)
        }
        FormTextField(hostValue, hostLabel, onHost as (String) -> Unit, hostHint, 0, hostInvalid, composer, 0, 16)
        val path = form.path
        // Protocols that require a share label the path field as the share name; the others label
        // it as an optional path.
        val pathLabel = UiKit.stringResource(if (protocol.requiresShare) R.string.net_share_name else R.string.net_path_optional, composer)
        val attempted = submitAttempted.value as Boolean
        var portError: String? = null
        val pathError: String?
        if (attempted && form.isShareMissing()) {
            pathError = ResourceKit.groupedString(composer, 441159026, R.string.net_share_required, composer, false)
        } else {
            composer.startReplaceGroup(441246105)
            composer.end(false)
            pathError = null
        }
        val pathInvalid = (submitAttempted.value as Boolean) && form.isShareMissing()
        var onPath = composer.rememberedValue()
        if (callbackBits == 256 || onPath === empty) {
            onPath = FieldChangeLambdas(onFormChange, 2)
            composer.updateRememberedValue(onPath)
        }
        FormTextField(path, pathLabel, onPath as (String) -> Unit, pathError, 0, pathInvalid, composer, 0, 16)
        SectionHeader(
            UiKit.stringResource(R.string.net_authentication, composer),
            ModifierKit.paddingEachDefault(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, 48,
        )
        val anonymousLabel = UiKit.stringResource(R.string.net_connect_anonymously, composer)
        val anonymousValue = form.anonymous
        var onAnonymous = composer.rememberedValue()
        if (callbackBits == 256 || onAnonymous === empty) {
            onAnonymous = FieldChangeLambdas(onFormChange, 3)
            composer.updateRememberedValue(onAnonymous)
        }
        UiKit.switchRow(anonymousLabel, anonymousValue, onAnonymous as (Any?) -> Unit, null, null, null, false, composer, 0, 120)
        // Anonymous access hides the username, password and domain fields. The username is
        // required only after a submit attempt and only when not anonymous; the domain field is
        // shown for SMB alone.
        if (!anonymous) {
            composer.startReplaceGroup(441951355)
            val usernameLabel = UiKit.stringResource(R.string.net_username, composer)
            val usernameError: String?
            if ((submitAttempted.value as Boolean) && !anonymous && username.isBlank()) {
                usernameError = ResourceKit.groupedString(composer, 442125575, R.string.net_username_required, composer, false)
            } else {
                composer.startReplaceGroup(442223473)
                composer.end(false)
                usernameError = null
            }
            val usernameInvalid = (submitAttempted.value as Boolean) && !anonymous && username.isBlank()
            var onUsername = composer.rememberedValue()
            if (callbackBits == 256 || onUsername === empty) {
                onUsername = FieldChangeLambdas(onFormChange, 4)
                composer.updateRememberedValue(onUsername)
            }
            FormTextField(username, usernameLabel, onUsername as (String) -> Unit, usernameError, 0, usernameInvalid, composer, 0, 16)
            val password = form.password
            val passwordHint: String?
            if (form.hasSavedPassword && password.length == 0) {
                passwordHint = ResourceKit.groupedString(composer, 442791393, R.string.net_password_unchanged_hint, composer, false)
            } else {
                composer.startReplaceGroup(442895057)
                composer.end(false)
                passwordHint = null
            }
            var onPassword = composer.rememberedValue()
            if (callbackBits == 256 || onPassword === empty) {
                onPassword = FieldChangeLambdas(onFormChange, 5)
                composer.updateRememberedValue(onPassword)
            }
            PasswordField(password, onPassword as (String) -> Unit, passwordHint, composer, 0)
            if (protocol == NetProtocol.SMB) {
                composer.startReplaceGroup(443120458)
                val domain = form.domain
                val domainLabel = UiKit.stringResource(R.string.net_domain_optional, composer)
                var onDomain = composer.rememberedValue()
                if (callbackBits == 256 || onDomain === empty) {
                    onDomain = FieldChangeLambdas(onFormChange, 6)
                    composer.updateRememberedValue(onDomain)
                }
                FormTextField(domain, domainLabel, onDomain as (String) -> Unit, null, 0, false, composer, 0, 56)
                composer.end(false)
            } else {
                composer.startReplaceGroup(424232933)
                composer.end(false)
            }
        } else {
            composer.startReplaceGroup(424232933)
        }
        composer.end(false)
        val advancedChanged = composer.changed(advancedShown)
        var onToggleAdvanced = composer.rememberedValue()
        if (advancedChanged || onToggleAdvanced === empty) {
            onToggleAdvanced = StateToggleLambdas(advancedShown, 0)
            composer.updateRememberedValue(onToggleAdvanced)
        }
        val toggleAdvanced = onToggleAdvanced as () -> Unit
        val toggleModifier = ModifierKit.paddingEachDefault(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)
        val toggleLabel = CommonKit.rememberComposableLambda(-1895254982, StateLabelLambdas(advancedShown, 0), composer)
        Widgets.textButton(toggleAdvanced, toggleModifier, false, null, null, null, toggleLabel, composer, 805306416, 508)
        // Advanced fields: the port uses keyboard type 3 and counts as invalid after a submit
        // attempt when portNumber returns null; the TLS switch appears only for protocols that
        // support TLS, labelled HTTPS for WebDAV and FTPS otherwise.
        if (advancedShown.value as Boolean) {
            composer.startReplaceGroup(444261878)
            val port = form.port
            val portLabel = UiKit.stringResource(R.string.net_port, composer)
            if ((submitAttempted.value as Boolean) && form.portNumber() == null) {
                portError = ResourceKit.groupedString(composer, 444431851, R.string.net_port_required, composer, false)
            } else {
                composer.startReplaceGroup(444525905)
                composer.end(false)
            }
            val portInvalid = (submitAttempted.value as Boolean) && form.portNumber() == null
            var onPort = composer.rememberedValue()
            if (callbackBits == 256 || onPort === empty) {
                onPort = FieldChangeLambdas(onFormChange, 7)
                composer.updateRememberedValue(onPort)
            }
            FormTextField(port, portLabel, onPort as (String) -> Unit, portError, 3, portInvalid, composer, 24576, 0)
            if (protocol.supportsTls) {
                composer.startReplaceGroup(444941832)
                val tlsLabel = UiKit.stringResource(
                    if (protocol == NetProtocol.WEBDAV) R.string.net_use_https else R.string.net_use_ftps, composer,
                )
                val secure = form.secure
                var onSecure = composer.rememberedValue()
                if (callbackBits == 256 || onSecure === empty) {
                    onSecure = FieldChangeLambdas(onFormChange, 8)
                    composer.updateRememberedValue(onSecure)
                }
                UiKit.switchRow(tlsLabel, secure, onSecure as (Any?) -> Unit, null, null, null, false, composer, 0, 120)
            } else {
                composer.startReplaceGroup(424232933)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(424232933)
        }
        composer.end(false)
        // The security note follows the protocol and the current secure flag, so it changes as
        // soon as the TLS switch does.
        val securityNote = protocolSecurityLabel(protocol, form.secure, composer)
        val securityStyle = (composer.consume(typographyLocal) as AppTypography).bodySmall
        val securityColor = (composer.consume(colorLocal) as AppColors).onSurfaceVariant
        TextKit.text(
            securityNote, ModifierKit.paddingEachDefault(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), securityColor, 0L, null, 0L,
            null, null, 0L, 0, false, 0, 0, securityStyle, composer, 48, 0, 131064,
        )
        val keyNote = UiKit.stringResource(R.string.net_password_encrypted_key_held_device_s, composer)
        val keyNoteStyle = (composer.consume(typographyLocal) as AppTypography).bodySmall
        val keyNoteColor = (composer.consume(colorLocal) as AppColors).onSurfaceVariant
        TextKit.text(
            keyNote, ModifierKit.paddingEachDefault(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), keyNoteColor, 0L, null, 0L,
            null, null, 0L, 0, false, 0, 0, keyNoteStyle, composer, 48, 0, 131064,
        )
        composer.end(true)
        val buttonsModifier = ModifierKit.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20.0f, 12.0f, 20.0f, 24.0f)
        // The buttons are spaced 8 apart, with save taking the remaining width through its weight.
        val buttonsPolicy = RowKit.rowMeasurePolicy(SpacedArrangement(8.0f, true, SharedLambdas(10)), Alignments.top, composer, 6)
        val buttonsHashCode = composer.compoundKeyHash.hashCode()
        val buttonsLocalMap = composer.currentCompositionLocalMap()
        val buttonsMaterialized = UiKit.materializeModifier(composer, buttonsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutKit.set(setMeasurePolicy, composer, buttonsPolicy)
        LayoutKit.set(setLocalMap, composer, buttonsLocalMap)
        KeyHashKit.setCompositeKeyHash(buttonsHashCode, composer, setKeyHash, composer)
        LayoutKit.set(setModifier, composer, buttonsMaterialized)
        val saveEnabled = !saving
        val saveWeight = WeightModifier(1.0f, true)
        // The submit lambda captures the form, onSave and both flags, so it is rebuilt when either
        // flag state object changes, when form's slot shows 4 or when onSave's slot shows 2048.
        val submitChanged = composer.changed(submitAttempted) or ((dirty and 0xe) == 4) or composer.changed(advancedShown) or
            ((dirty and 0x1c00) == 2048)
        var onSubmit = composer.rememberedValue()
        if (submitChanged || onSubmit === empty) {
            val created = SubmitLambdas(form, onSave, submitAttempted, advancedShown, 0)
            composer.updateRememberedValue(created)
            onSubmit = created
        }
        // Save is disabled while saving, and its label lambda sees both saving and the form.
        Widgets.button(
            onSubmit as () -> Unit, saveWeight, saveEnabled, null, null, null, null, null,
            CommonKit.rememberComposableLambda(-1448285413, SubmitLabelLambdas(saving, form), composer), composer, 805306368, 504,
        )
        // (dirty shr 12) and 0xe moves onCancel's slot from 8192 or 16384 to 2 or 4.
        Widgets.textButton(
            onCancel, null, false, null, null, null, Widgets.cancelButtonContent, composer,
            ((dirty shr 12) and 0xe) or 0x30000000, 510,
        )
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ServerFormRestart(form, saving, onFormChange, onSave, onCancel, changed)
    }
}

/**
 * Offers the two ways to add a server as ChoiceRows in a scrolling column, search first and manual
 * entry second. Both icons are built on first use and cached in ScrollUi.searchIcon and
 * AppTheme.editIcon.
 */
fun AddMethodChooser(onManual: () -> Unit, onSearch: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1325982311)
    val dirty = (if (composer.changedInstance(onManual)) 4 else 2) or changed or (if (composer.changedInstance(onSearch)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val columnModifier = ModifierKit.paddingSymmetric(
            ScrollUi.verticalScroll(SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f), ScrollUi.rememberScrollState(composer), true),
            20.0f, 8.0f,
        )
        val columnPolicy = ColumnKit.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.nodeConstructor)
        } else {
            composer.useNode()
        }
        LayoutKit.set(NodeSetters.setMeasurePolicy, composer, columnPolicy)
        LayoutKit.set(NodeSetters.setLocalMap, composer, localMap)
        LayoutKit.set(NodeSetters.setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        LayoutKit.set(NodeSetters.setModifier, composer, materialized)
        var searchIcon = ScrollUi.searchIcon
        if (searchIcon == null) {
            val builder = VectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidFill(Colors.black)
            val path = VectorPath(28)
            path.moveTo(15.5f, 14.0f)
            path.horizontalLineToRelative(-0.79f)
            path.lineToRelative(-0.28f, -0.27f)
            path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
            path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
            path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.lineToRelative(0.27f, 0.28f)
            path.verticalLineToRelative(0.79f)
            path.lineToRelative(5.0f, 4.99f)
            path.lineTo(20.49f, 19.0f)
            path.lineToRelative(-4.99f, -5.0f)
            path.close()
            path.moveTo(9.5f, 14.0f)
            path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
            searchIcon = builder.build()
            ScrollUi.searchIcon = searchIcon
        }
        // (dirty shl 6) and 0x1c00 lifts onSearch's slot from 16 or 32 to 1024 or 2048,
        // ChoiceRow's onClick slot, so ChoiceRow skips its own comparison; onManual below uses shl
        // 9 to lift 2 or 4 to the same place.
        ChoiceRow(
            searchIcon, UiKit.stringResource(R.string.net_method_search, composer),
            UiKit.stringResource(R.string.net_method_search_body, composer), onSearch, composer, (dirty shl 6) and 0x1c00,
        )
        var editIcon = AppTheme.editIcon
        if (editIcon == null) {
            val builder = VectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidFill(Colors.black)
            val path = VectorPath(28)
            path.moveTo(3.0f, 17.25f)
            path.verticalLineTo(21.0f)
            path.horizontalLineToRelative(3.75f)
            path.lineTo(17.81f, 9.94f)
            path.lineToRelative(-3.75f, -3.75f)
            path.lineTo(3.0f, 17.25f)
            path.close()
            path.moveTo(20.71f, 7.04f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.lineToRelative(-2.34f, -2.34f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.lineToRelative(-1.83f, 1.83f)
            path.lineToRelative(3.75f, 3.75f)
            path.lineToRelative(1.83f, -1.83f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
            editIcon = builder.build()
            AppTheme.editIcon = editIcon
        }
        ChoiceRow(
            editIcon, UiKit.stringResource(R.string.net_method_manual, composer),
            UiKit.stringResource(R.string.net_method_manual_body, composer), onManual, composer, (dirty shl 9) and 0x1c00,
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MethodChooserRestart(onManual, onSearch, changed)
    }
}

/**
 * Outlined password field with a saveable visibility flag: the text is masked unless the flag is
 * true, and the trailing icon lambda receives the flag. The keyboard settings are fixed and the
 * field is never put into its error state.
 */
fun PasswordField(value: String, onValueChange: (String) -> Unit, supportingText: String?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-999846792)
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changedInstance(onValueChange)) 32 else 16) or
        (if (composer.changed(supportingText)) 256 else 128)
    // 0x93 checks bit 0 and the unchanged bits of value, onValueChange and supportingText; 146 is
    // 2 plus 16 plus 128.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val visibleInputs = arrayOf<Any?>()
        var visibleInit = composer.rememberedValue()
        if (visibleInit === ComposerDefaults.Empty) {
            visibleInit = StateFactories(4)
            composer.updateRememberedValue(visibleInit)
        }
        val visible = SaveableKit.rememberSaveable(visibleInputs, visibleInit as () -> Any?, composer) as MutableValue
        val supportingContent: ComposableBlock?
        if (supportingText == null) {
            composer.startReplaceGroup(-837162165)
            composer.end(false)
            supportingContent = null
        } else {
            composer.startReplaceGroup(-837162164)
            supportingContent = CommonKit.rememberComposableLambda(-1873889638, TextLambdas(supportingText, 2), composer)
            composer.end(false)
        }
        val options = KeyboardSettings(7, 123)
        // A new PasswordMask is created on each pass that hides the text, while visible text uses
        // the shared no-op transformation.
        val transformation: VisualTransform = if (visible.value as Boolean) NodeSetters.noTransformation else PasswordMask()
        TextFieldKit.outlinedTextField(
            value, onValueChange,
            ModifierKit.paddingEachDefault(SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null,
            Widgets.passwordLabel, CommonKit.rememberComposableLambda(1065650287, StateIconLambdas(visible, 0), composer),
            supportingContent, false, transformation, options, null, true, 0, 0, null, null, composer,
            (dirty and 0xe) or 0x30180180 or (dirty and 0x70), 12779520, 8203704,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ThreeArgLambdas(value, onValueChange, supportingText, changed, 1)
    }
}

/**
 * Lists one ChoiceRow per protocol entry in enum order, titled by protocolLabel and subtitled with
 * the label for the non-secure variant.
 */
fun ProtocolChooser(onSelect: (Any?) -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-2090334317)
    val dirty = (if (composer.changedInstance(onSelect)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val columnModifier = ModifierKit.paddingSymmetric(
            ScrollUi.verticalScroll(SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f), ScrollUi.rememberScrollState(composer), true),
            20.0f, 8.0f,
        )
        val columnPolicy = ColumnKit.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.nodeConstructor)
        } else {
            composer.useNode()
        }
        LayoutKit.set(NodeSetters.setMeasurePolicy, composer, columnPolicy)
        LayoutKit.set(NodeSetters.setLocalMap, composer, localMap)
        LayoutKit.set(NodeSetters.setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        LayoutKit.set(NodeSetters.setModifier, composer, materialized)
        composer.startReplaceGroup(-1276112913)
        for (protocol in NetProtocol.entries) {
            val icon = ServerIcons.server()
            val title = protocolLabel(protocol, composer)
            val subtitle = protocolSecurityLabel(protocol, false, composer)
            // Each row's click lambda pairs onSelect with its protocol and is rebuilt when
            // onSelect's slot shows 4 or the ordinal differs from the last pass at this position.
            // The loop runs over a fixed entry list, so the remembered values line up on every
            // pass.
            val invalid = ((dirty and 0xe) == 4) or composer.changedInt(protocol.ordinal)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === ComposerDefaults.Empty) {
                onClick = PairLambdas(1, onSelect, protocol)
                composer.updateRememberedValue(onClick)
            }
            // Passing 0 as changed makes ChoiceRow compare every argument itself.
            ChoiceRow(icon, title, subtitle, onClick as () -> Unit, composer, 0)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CallbackRestart(changed, 2, onSelect)
    }
}

/**
 * Sets up overlay support: a nullable state with structural equality, a remembered setter for it,
 * a remembered overlay and host, and provides host and overlay through composition locals before
 * drawing the content with them.
 */
fun OverlayHost(modifier: UiModifier, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(790527681)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var holder = composer.rememberedValue()
        val empty = ComposerDefaults.Empty
        // The state and its setter are each created once while their slot is Empty, so the setter
        // always targets the same state object.
        if (holder === empty) {
            val policy = EqualityPolicy.structural
            val created = SnapshotState(null, policy)
            composer.updateRememberedValue(created)
            holder = created
        }
        val overlayState = holder as MutableValue
        var setter = composer.rememberedValue()
        if (setter === empty) {
            setter = StateSetterLambdas(overlayState, 8)
            composer.updateRememberedValue(setter)
        }
        val onOverlayChange = setter as () -> Unit
        val defaultScope = OverlayScopes.defaultScope
        val overlay = OverlayKit.rememberOverlay(SaveableKit.overlayKey, composer, 6)
        val host = OverlayHosts.rememberHost(onOverlayChange, composer, 2)
        val providers = arrayOf(HostLocals.hostLocal.provides(host), HostLocals.overlayLocal.provides(overlay))
        LocalsKit.provideLocals(
            providers,
            CommonKit.rememberComposableLambda(1070596993, FiveArgLambdas(modifier, overlayState, content, overlay, onOverlayChange), composer),
            composer, 56,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentLambdas(modifier, content, changed, 5, 0.toByte())
    }
}

/**
 * Reuses overlay locals provided by an ancestor and creates only what is missing: with both
 * present the content is drawn in a plain top-start box; with only the overlay a host scope is
 * added; with only the host an overlay scope is added; with neither a full OverlayHost is set up.
 */
fun OverlayHostContainer(modifier: UiModifier, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(155925518)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val hasOverlay = composer.consume(HostLocals.overlayLocal) != null
        val hasHost = composer.consume(HostLocals.hostLocal) != null
        if (hasOverlay && hasHost) {
            composer.startReplaceGroup(-1977187922)
            val boxPolicy = BoxKit.boxMeasurePolicy(Alignments.topStart, true)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = UiKit.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.nodeConstructor)
            } else {
                composer.useNode()
            }
            LayoutKit.set(NodeSetters.setMeasurePolicy, composer, boxPolicy)
            LayoutKit.set(NodeSetters.setLocalMap, composer, localMap)
            LayoutKit.set(NodeSetters.setKeyHash, composer, hashCode)
            LayoutKit.applyKeyHash(composer)
            LayoutKit.set(NodeSetters.setModifier, composer, materialized)
            // (dirty shr 3) and 0xe hands content its own slot bits as the first slot of its
            // invocation.
            content.invoke(composer, (dirty shr 3) and 0xe)
            composer.end(true)
            composer.end(false)
        } else if (hasOverlay) {
            composer.startReplaceGroup(-1976997706)
            // dirty and 0x7e forwards the modifier and content slots, bits 1 to 6, and drops bit
            // 0.
            OverlayHosts.hostScope(modifier, content, composer, dirty and 0x7e)
            composer.end(false)
        } else if (hasHost) {
            composer.startReplaceGroup(-1976846922)
            OverlayScopes.overlayScope(modifier, content, composer, dirty and 0x7e)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1976716505)
            OverlayHost(modifier, content, composer, dirty and 0x7e)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentLambdas(modifier, content, changed, 4, 0.toByte())
    }
}

/**
 * Summary card for the cleaner: totals after a scan or an intro before one, a progress area
 * animated with the scanning flag, and a button that stops a running scan or starts a new one.
 */
fun CleanerSummary(state: CleanerUiState, onScan: () -> Unit, onStop: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-914549436)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onScan)) 32 else 16) or
        (if (composer.changedInstance(onStop)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.consume(ColorSchemeKit.localColorScheme) as AppColors
        val modifier = EmptyModifier
        val cardModifier = ModifierKit.paddingAll(
            UiKit.background(
                Widgets.clip(
                    ModifierKit.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f, 8.0f),
                    (composer.consume(ShapeLocals.localShapes) as ShapeSet).large,
                ),
                colors.surfaceContainer, ShapeKit.rectangle,
            ),
            20.0f,
        )
        val columnPolicy = ColumnKit.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.nodeConstructor)
        } else {
            composer.useNode()
        }
        LayoutKit.set(NodeSetters.setMeasurePolicy, composer, columnPolicy)
        LayoutKit.set(NodeSetters.setLocalMap, composer, localMap)
        LayoutKit.set(NodeSetters.setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        LayoutKit.set(NodeSetters.setModifier, composer, materialized)
        val hasScanned = state.hasScanned
        val scanning = state.scanning
        val results = state.results
        if (hasScanned) {
            composer.startReplaceGroup(1915348415)
            val units = SizeFormat.units
            var totalBytes = 0L
            // Totals span every category result: results of 1000 and 2500 bytes make a headline of
            // 3500 formatted. The file count below sums the list sizes the same way, and its
            // wording switches to the so-far variant while a scan runs.
            for (result in results.values) {
                totalBytes += result.totalBytes
            }
            val totalText = SizeFormat.format(totalBytes)
            val totalStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).displaySmall
            val weight = FontWeights.bold
            TextKit.text(
                totalText, null, colors.onSurface, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer,
                1572864, 0, 131002,
            )
            val countRes = if (scanning) R.string.cleaner_reclaimable_so_far else R.string.cleaner_reclaimable
            var fileCount = 0
            for (result in results.values) {
                fileCount += result.files.size
            }
            val countText = UiKit.stringResourceFormatted(countRes, arrayOf<Any>(fileCount), composer)
            val countStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).bodyMedium
            val countColor = colors.onSurfaceVariant
            TextKit.text(
                countText, ModifierKit.paddingEachDefault(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), countColor, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 131064,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1916128933)
            val headline = UiKit.stringResource(R.string.cleaner_find_things_worth_removing, composer)
            val typographyLocal = TypographyLocals.localTypography
            val headlineStyle = (composer.consume(typographyLocal) as AppTypography).titleMedium
            TextKit.text(
                headline, null, colors.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer,
                0, 0, 131066,
            )
            val body = UiKit.stringResource(R.string.cleaner_only_real_files_listed_big_files, composer)
            val bodyStyle = (composer.consume(typographyLocal) as AppTypography).bodyMedium
            val bodyColor = colors.onSurfaceVariant
            TextKit.text(
                body, ModifierKit.paddingEachDefault(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), bodyColor, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064,
            )
            composer.end(false)
        }
        EffectKit.animatedVisibility(state.scanning, null, null, null, null, ScrollUi.scanProgressContent, composer, 1572870)
        // Stop replaces scan while scanning; each button gets its own callback's slot bits, onStop
        // through shr 6 and onScan through shr 3.
        if (scanning) {
            composer.startReplaceGroup(1916913574)
            Widgets.outlinedButton(
                onStop, ModifierKit.paddingEachDefault(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, null, null, null, null,
                ScrollUi.stopScanContent, composer, ((dirty shr 6) and 0xe) or 0x30000030, 508,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1917158164)
            Widgets.button(
                onScan, ModifierKit.paddingEachDefault(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, null, null, null, null,
                null, CommonKit.rememberComposableLambda(307383779, ScanButtonLabelLambdas(state, 4), composer), composer,
                ((dirty shr 3) and 0xe) or 0x30000030, 508,
            )
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ThreeArgLambdas(state, onScan, onStop, changed, 9)
    }
}

/**
 * Section title in the primary color with 8 of bottom padding added to the given modifier. The
 * modifier is not compared here; callers pass 48 in changed, which sets bit 4, so the text
 * decides: unchanged text gives 50 and 50 and 0x13 is 18, a skip, while changed text gives 52,
 * which masks to 16 and runs.
 */
fun SectionHeader(text: String, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1870428635)
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val style = (composer.consume(TypographyLocals.localTypography) as AppTypography).titleSmall
        val color = (composer.consume(ColorSchemeKit.localColorScheme) as AppColors).primary
        TextKit.text(
            text, ModifierKit.paddingEachDefault(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), color, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, style, composer, dirty and 0xe, 0, 131064,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TwoArgLambdas(text, modifier, changed, 0)
    }
}

/**
 * Header row with a back button and the step title. Editing always shows the edit title; otherwise
 * the step chooses it, and any step other than protocol, method or discover shows the
 * connection-details title.
 */
fun SheetHeader(step: AddServerStep, editing: Boolean, onBack: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(417638727)
    val dirty = changed or (if (composer.changedInt(step.ordinal)) 4 else 2) or (if (composer.changedBoolean(editing)) 32 else 16) or
        (if (composer.changedInstance(onBack)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val rowModifier = ModifierKit.paddingEachDefault(SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f), 8.0f, 0.0f, 20.0f, 0.0f, 10)
        val verticalCenter = Alignments.centerVertically
        val rowPolicy = RowKit.rowMeasurePolicy(Arrangements.start, verticalCenter, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = UiKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.nodeConstructor)
        } else {
            composer.useNode()
        }
        LayoutKit.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
        LayoutKit.set(NodeSetters.setLocalMap, composer, localMap)
        LayoutKit.set(NodeSetters.setKeyHash, composer, hashCode)
        LayoutKit.applyKeyHash(composer)
        LayoutKit.set(NodeSetters.setModifier, composer, materialized)
        ModifierKit.iconButton(onBack, null, false, null, null, Widgets.backIconContent, composer, ((dirty shr 6) and 0xe) or 0x180000, 62)
        val title = UiKit.stringResource(
            if (editing) R.string.net_step_edit_server
            else if (step == AddServerStep.PROTOCOL) R.string.net_step_choose_type
            else if (step == AddServerStep.METHOD) R.string.net_step_choose_method
            else if (step == AddServerStep.DISCOVER) R.string.net_step_search_network
            else R.string.net_step_connection_details,
            composer,
        )
        val style = (composer.consume(TypographyLocals.localTypography) as AppTypography).titleLarge
        TextKit.text(
            title, null, (composer.consume(ColorSchemeKit.localColorScheme) as AppColors).onSurface, 0L, null, 0L, null, null,
            0L, 2, false, 1, 0, style, composer, 0, 24960, 110586,
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = FlagLambdas(step, editing, onBack, changed, 0)
    }
}

/**
 * Returns the error record kept for cause; the first argument is not read.
 */
fun errorRecordOf(exception: Exception, cause: Exception): ErrorRecord {
    return ErrorRecords.recordFor(cause)
}

/**
 * Builds a prewarm configuration from a flags tree, each field read with a default. The extra
 * query params flag holds a JSON object as text, defaulting to {}; its members are copied as text
 * into an insertion-ordered map.
 */
fun parsePrewarmConfig(flags: JsonTree): PrewarmConfig {
    val rawParams = ConfigReader.readString(flags, "extra_query_params", "{}")
    var params: MutableMap<String, String>?
    try {
        val parsed = JsonCodec().fromJson(JsonTree::class.java, rawParams)!!
        val tree = parsed as JsonTree
        params = LinkedHashMap()
        val iterator = (tree.members.entries as TreeEntrySet).iterator()
        while ((iterator as TreeIterator).hasNext()) {
            val entry = iterator.nextEntry()
            val key = entry.key as String
            val value = entry.value as JsonValue
            val text = value.asText()
            params[key] = text
        }
    } catch (e: Exception) {
        val messages = ErrorRecords.recordFor(e).messages
        val message = e.message
        messages.add(message ?: e.javaClass.name)
        params = null
    }
    val queryParams: Map<String, String> = params ?: emptyMap()
    // Every other field comes straight from the flags: false for the booleans, an empty string for
    // the strings and 0 for the bitmask when a flag is absent.
    return PrewarmConfig(
        ConfigReader.readBoolean(flags, "enable_prewarming", false),
        ConfigReader.readString(flags, "prefetch_url", ""),
        ConfigReader.readBoolean(flags, "skip_offline_notification_flow", false),
        ConfigReader.readBoolean(flags, "enable_hsdp_service", false),
        ConfigReader.readString(flags, "target_package", ""),
        ConfigReader.readInt(flags, "hsdp_invocation_callback_bitmask", 0),
        ConfigReader.readString(flags, "referrer", ""),
        queryParams,
    )
}

/**
 * Runs a decay animation from the given state, and the step lambda scrolls each frame and adds
 * what was consumed to the consumed box. Whether the starting velocity is nonzero is passed as the
 * sequential flag. The outcome carries how much of targetOffset was not consumed: a target of 100
 * with 80 consumed leaves 20.
 */
suspend fun animateDecay(
    scrollSession: ScrollSession,
    targetOffset: Float,
    animationState: AnimationStateHolder,
    decaySpec: DecaySpec,
    onStep: (Float) -> Unit,
): AnimationOutcome {
    val consumed = FloatBox()
    val sequential = !((animationState.velocity() as Number).toFloat() == 0.0f)
    val step = AnimationStepLambdas(targetOffset, consumed, scrollSession, onStep, 0)
    AnimationKit.animateDecay(animationState, decaySpec, sequential, step)
    val remaining = targetOffset - consumed.value
    return AnimationOutcome(remaining, animationState)
}

/**
 * Animates toward targetOffset with spec and scrolls each frame; cancelOffset goes to the step
 * lambda. The final velocity is bounded by the initial one through clampToBound: initial 300 and
 * final 350 give 300, final 120 stays 120, and an initial 0 gives 0. The returned state is a copy
 * with value 0 and that velocity, and remaining is targetOffset minus what was consumed.
 */
suspend fun animateToTarget(
    scrollSession: ScrollSession,
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationStateHolder,
    spec: AnimSpec,
    onStep: (Float) -> Unit,
): AnimationOutcome {
    val consumed = FloatBox()
    val initialVelocity = (animationState.velocity() as Number).toFloat()
    val sequential = !((animationState.velocity() as Number).toFloat() == 0.0f)
    val step = AnimationStepLambdas(cancelOffset, consumed, scrollSession, onStep, 1)
    AnimationKit.animateTo(animationState, targetOffset, spec, sequential, step)
    val finalVelocity = clampToBound((animationState.velocity() as Number).toFloat(), initialVelocity)
    val remaining = targetOffset - consumed.value
    val finalState = AnimationStates.copyDefault(animationState, 0.0f, finalVelocity, 29)
    return AnimationOutcome(remaining, finalState)
}

/** Points every recompose scope stored at the given anchors to [owner]. */
fun assignScopeOwner(writer: SlotEditor, anchors: List<SlotAnchor>, owner: ScopeOwner) {
    if (!anchors.isEmpty()) {
        val size = anchors.size
        for (i in 0 until size) {
            val group = writer.anchorIndex(anchors[i])
            val slot = writer.slotIndex(writer.groupIndexToAddress(group), writer.groups)
            val groups = writer.groups
            val value: Any?
            if (slot < writer.dataIndex(writer.groupIndexToAddress(group + 1), groups)) {
                val address = writer.dataIndexToDataAddress(slot)
                value = writer.slots[address]
            } else {
                value = ComposerDefaults.Empty
            }
            // Only the first slot of each group is inspected, and only a RecomposeScopeRef found
            // there gets the new owner.
            val scope = if (value is RecomposeScopeRef) value else null
            if (scope != null) {
                scope.owner = owner
            }
        }
    }
}
