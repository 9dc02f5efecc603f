// Stand-in for the ads SDK's error reporter registry: the reporter logs each error, as fatal or not by its options.
package ads_mobile_sdk

import android.util.Log

object ErrorReporters {
    class Options(@JvmField var fatal: Boolean = true)

    class Reporter {
        private val options = Options()

        fun options(): Options = options

        fun report(error: Throwable) {
            Log.e("AdsSdk", if (options.fatal) "Fatal error" else "Error", error)
        }
    }

    private val reporter = Reporter()

    @JvmStatic
    fun get(): Reporter = reporter
}
