// Stand-in for the renamed media loader's request: a file path or a raw resource to load.
package unnamed

sealed class ThumbnailRequest {
    class FilePathRequest(val path: String) : ThumbnailRequest()

    class ResourceRequest(val resId: Int) : ThumbnailRequest()
}
