// Stand-in for the image loader's renamed request as built, before its options are resolved.
package unnamed

import android.content.Context

class Request3(
    @JvmField val context: Context,
    @JvmField val scale: Scale,
    @JvmField val transformation: Transformation?,
    @JvmField val cache: Cache,
    @JvmField val memoryKey: Key2?,
    @JvmField val diskKey: Key2?,
    @JvmField val networkKey: Key2?,
    @JvmField val defaults: Defaults,
    @JvmField val parameters: Parameters,
) {
    /** The image loader's defaults the request falls back on. */
    class Defaults(@JvmField val parameters: Parameters)
}
