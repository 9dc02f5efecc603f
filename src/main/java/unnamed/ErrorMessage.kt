package unnamed

import android.content.Context
import com.aldemex.filemanager.R
import java.io.FileNotFoundException

/** A message the browser shows: a string resource with its arguments, or a plain text. */
open class ErrorMessage(@JvmField val text: String? = null) {
    open fun resolve(context: Context): String = text.orEmpty()

    override fun toString(): String = text.orEmpty()

    companion object {
        /** The message a failed result carries, shown as it is. */
        @JvmStatic
        fun fromError(error: ErrorMessage): ErrorMessage = error

        /** The summary of a finished batch: how many entries succeeded, and the first failure. */
        @JvmStatic
        fun of(completed: Int, failed: Int, error: ErrorMessage?): ErrorMessage =
            if (failed == 0) ErrorMessage2(R.string.files_done, listOf(completed))
            else ErrorMessage2(R.string.files_done_with_failures, listOf(completed, failed, error ?: ErrorMessage()))
    }
}

/** A string resource and its format arguments; arguments that are messages are resolved first. */
class ErrorMessage2(@JvmField val resId: Int, @JvmField val args: List<Any?>) : ErrorMessage() {
    constructor(resId: Int) : this(resId, emptyList())
    constructor(other: ErrorMessage2) : this(other.resId, other.args)

    override fun resolve(context: Context): String =
        context.getString(resId, *args.map { if (it is ErrorMessage) it.resolve(context) else it }.toTypedArray())

    override fun toString(): String = "ErrorMessage2($resId, $args)"
}

typealias ResourceString = ErrorMessage2
typealias StringResource = ErrorMessage2

/** One entry a batch could not handle, with the reason. */
class FailedEntry(@JvmField val name: String, @JvmField val error: ErrorMessage)

typealias CopyFailure = FailedEntry
typealias RenameFailure = FailedEntry

/** The message for a failure on [name], chosen from the kind of [error]. */
fun errorMessageFor(name: String, error: Throwable): ErrorMessage = when (error) {
    is FileNotFoundException -> ErrorMessage2(R.string.error_not_found, listOf(name))
    is SecurityException -> ErrorMessage2(R.string.error_access_denied, listOf(name))
    else -> ErrorMessage2(R.string.error_operation_failed, listOf(name, error.message ?: error.javaClass.simpleName))
}

fun failureMessage(name: String, error: Throwable): ErrorMessage = errorMessageFor(name, error)

/** The target already holds an entry of that name. */
fun TargetExistsError(name: String): ErrorMessage = ErrorMessage2(R.string.error_target_exists, listOf(name))

/** The target has too little free space for [bytes]. */
fun SizeMessage(bytes: Long): ErrorMessage = ErrorMessage2(R.string.error_not_enough_space, listOf(bytes))

/** The summary of a batch that saved [saved] entries, skipped [skipped] and failed on [failures]. */
fun summarize(saved: Int, skipped: Int, failures: List<FailedEntry>): ErrorMessage =
    ErrorMessage.of(saved, failures.size, failures.firstOrNull()?.let { ErrorMessage2(R.string.error_entry, listOf(it.name, it.error)) })
