// Stand-in for media3 ExtractorsFactory (kt2): b = the extractors to try for a URI and its headers.
package unnamed

import android.net.Uri

interface kt2 {
    fun b(uri: Uri, responseHeaders: Map<String, List<String>>): List<ht2>
}
