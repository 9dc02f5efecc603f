/*
 * Dispatches a file request by kind: 0 browses, 1 downloads, 2 uploads, 3 creates a folder, and
 * any other value deletes, each handler getting the context and response sink.
 */
package unnamed

public final class ActionCoroutine public constructor(
    private val `$receiver`: FileWebRoutes,
    private val `$call`: ResponseSink,
    private val `$kind`: Int
) {
    public suspend operator fun invoke(context: RequestContext) {
        when (this.`$kind`) {
            0 -> `$receiver`.browseFolder(context, `$call`)
            1 -> `$receiver`.downloadFile(context, `$call`)
            2 -> `$receiver`.uploadFiles(context, `$call`)
            3 -> `$receiver`.createFolder(context, `$call`)
            else -> `$receiver`.deleteItem(context, `$call`)
        }
    }
}
