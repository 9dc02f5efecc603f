// Stand-in for the renamed media loader's state: whether frames are wanted, the loaded file and
// the outcome of the last load.
package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

open class ThumbnailState(val loadFrames: Boolean) {
    val loadedFile = MutableStateFlow<File?>(null)
    var result: ThumbnailResult? = null
        private set
    var error: Throwable? = null
        private set

    open fun onLoaded(result: ThumbnailResult) {
        this.result = result
        error = null
    }

    open fun onError(error: Throwable) {
        this.error = error
    }
}
