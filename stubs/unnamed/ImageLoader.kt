// Stand-in for the image-loading library's renamed builder, components, caches, decoder and
// extras classes that FileManagerApp.newImageLoader assembles. Decoding uses android.graphics.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File
import java.io.InputStream

interface ImageLoaderFactory {
    fun newImageLoader(context: Context): Factory
}

/** The image loader that the builder makes. */
class Factory(
    @JvmField val context: Context,
    @JvmField val components: Components,
    @JvmField val memoryCache: Lazy<*>,
    @JvmField val diskCache: Lazy<*>,
    @JvmField val extras: Map<ExtraKey, Any?>,
)

class ImageLoaderBuilder(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
    private val context: Context = context.applicationContext ?: context
    @JvmField var components = Components(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
    @JvmField var memoryCacheLazy: Lazy<*> = lazyOf(null)
    @JvmField var diskCacheLazy: Lazy<*> = lazyOf(null)
    @JvmField var extras: Any = ExtrasBuilder()

    fun build(): Factory =
        Factory(context, components, memoryCacheLazy, diskCacheLazy, (extras as ExtrasBuilder).values.toMap())
}

class Components(
    @JvmField val interceptors: List<*>,
    @JvmField val mappers: List<*>,
    @JvmField val keyers: List<*>,
    @JvmField val fetchers: List<*>,
    @JvmField val decoders: List<*>,
)

class DecoderEntry(@JvmField val factory: AppDecoderFactory, @JvmField val priority: Int)

/** Decodes an image stream into a bitmap. */
class AppDecoderFactory {
    fun decode(input: InputStream): Bitmap? = BitmapFactory.decodeStream(input)
}

/** Kind 0 gives the memory cache (an eighth of the heap, in bytes); kind 1 the disk cache folder. */
class CacheProvider(private val context: Context, private val kind: Int) : lb3 {
    override fun invoke(): Any = if (kind == 0) {
        object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
            override fun sizeOf(key: String, value: Bitmap) = value.byteCount
        }
    } else {
        File(context.cacheDir, "image_cache").apply { mkdirs() }
    }
}

open class ExtraKey

object RequestExtras {
    @JvmField val KEY = ExtraKey()
}

object TransitionExtras {
    @JvmField val KEY = ExtraKey()
}

class CrossfadeFactory(@JvmField val durationMillis: Int)

class ExtrasBuilder {
    @JvmField val values: MutableMap<ExtraKey, Any?> = LinkedHashMap()
}
