/*
 * Applies a transform to a state snapshot on the I/O dispatcher and writes the result back only
 * when it changed and the snapshot value was not mutated in place. The class also reads data
 * together with its version, decodes bytes loaded from a path, and brackets a handler call with
 * started and finished trace events.
 */
package unnamed

import kotlin.coroutines.coroutineContext

public final class DataStoreUpdateCoroutine public constructor(
    private val `$receiver`: StateSink,
    private val `$ioDispatcher`: ExecutionContext,
    private val `$transform`: suspend (Any?) -> Any?
) {
    public suspend fun update(): Any? {
        val snapshot = `$receiver`.readState(true)
        val result = CoroutineLaunchers.withContext(
            `$ioDispatcher`, SuspendBlock(
                `$transform`, snapshot, null, 25
            )
        )

        // A null value hashes as 0, so a mismatch means the transform changed the snapshot value
        // itself; such a mutation fails instead of being written.
        if ((snapshot.value?.hashCode() ?: 0) == snapshot.storedHash) {
            // An equal result skips the write, so returning the input unchanged costs no I/O.
            if (snapshot.value != result) {
                `$receiver`.writeData(result, true)
            }
            return result
        } else {
            CoroutineErrors.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
    }

    public suspend fun updateCounter(dataRef: DataHolder, ref: Counter) {
        try {
            // Data is read before the version, so if the read throws, dataRef keeps its previous
            // value for the rewrite.
            dataRef.value = this.`$receiver`.readData()
            ref.value = this.`$receiver`.versionSource().currentVersion()
        } catch (e: CorruptDataException) {
            // Unreadable data is rewritten and the version of that write is kept
            ref.value = this.`$receiver`.writeData(dataRef.value, true)
        }
    }

    public suspend fun readAndDecode(decoder: ByteDecoder, loader: ResourceLoader, path: String): Any? {
        // The stream is closed by use before the decoder runs on the bytes.
        return decoder.invoke(loader.open(path).use { it.readBytes() })
    }

    public suspend fun traceCall(label: TraceLabel, handler: RequestHandler, value: Any?, call: CallArguments) {
        // Events are recorded only when tracing is enabled and the coroutine context holds a
        // recorder; a handler exception skips FINISHED.
        if (TraceConfig.isEnabled()) {
            val recorder = coroutineContext[TraceRecorder.Key]
            if (recorder != null) {
                recorder.events.add(TraceEvent(label.name, TracePhase.STARTED))
            }
        }
        handler.handle(KeyResolver.invoke(value, call), call.target as CallTarget, call.payload())
        if (TraceConfig.isEnabled()) {
            val recorder = coroutineContext[TraceRecorder.Key]
            if (recorder != null) {
                recorder.events.add(TraceEvent(label.name, TracePhase.FINISHED))
            }
        }
    }
}
