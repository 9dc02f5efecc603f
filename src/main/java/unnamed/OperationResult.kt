package unnamed

/** The outcome of one storage call: a value, or a message for the user and the cause. */
sealed class OperationResult<out T>

class Success<out T>(@JvmField val value: T) : OperationResult<T>() {
    val data: T get() = value
}

class FailureResult(@JvmField val error: ErrorMessage, @JvmField val exception: Throwable? = null) : OperationResult<Nothing>() {
    val reason: ErrorMessage get() = error
    val cause: Throwable? get() = exception
    val message: ErrorMessage get() = error
}

typealias OperationSuccess<T> = Success<T>
typealias OperationFailure = FailureResult
typealias FileSuccess<T> = Success<T>
typealias FileFailure = FailureResult
typealias Failure = FailureResult
typealias FileResult<T> = OperationResult<T>

/** Runs [block], turning any failure but cancellation into a [FailureResult] naming [name]. */
internal inline fun <T> resultOf(name: String, block: () -> T): OperationResult<T> = try {
    Success(block())
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Throwable) {
    FailureResult(errorMessageFor(name, e), e)
}
