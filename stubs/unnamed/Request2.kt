// Stand-in for the image loader's renamed resolved request: target, keys and the merged options.
package unnamed

import android.content.Context

class Request2(
    @JvmField val context: Context,
    @JvmField val target: Target?,
    @JvmField val scale: Scale,
    @JvmField val transformation: Transformation?,
    @JvmField val cacheKey: String?,
    @JvmField val cache: Cache,
    @JvmField val memoryKey: Key2?,
    @JvmField val diskKey: Key2?,
    @JvmField val networkKey: Key2?,
    @JvmField val parameters: Parameters,
)
