// Stand-in for the Compose UI helpers the Kotlin code calls as UiKit (stringResource).
package unnamed

import android.content.Context

object UiKit {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = (composer.consume(AndroidLocals.localContext) as Context).getString(id)

    @JvmStatic
    fun stringResourceFormatted(id: Int, args: Array<Any>, composer: Composer): String =
        (composer.consume(AndroidLocals.localContext) as Context).getString(id, *args)
}
