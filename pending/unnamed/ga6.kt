/*
 * Classifies a text range with the platform text classifier and keeps the most recent result,
 * together with icons for its actions. classify filters out empty text and expired timeouts, gets
 * the platform classifier (created once and stored under lock) and runs classifyWithCache through
 * runOn on scope. classifyWithCache skips the work when the cached entry has equal text and the
 * same time window. Otherwise it classifies and stores a new CachedClassification built by
 * buildResult.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier

/**
 * Classifies text with the platform [TextClassifier] and keeps the latest result, so the same
 * text and range are not classified twice in a row.
 */
class TextClassifierHelper(
    private val scope: dq1,
    private val context: Context,
    private val settingsProvider: SettingsProvider,
    private val localeList: LocaleListHolder?,
) {

    private var classifier: TextClassifier? = null

    private val mutex = bi5()
    private val cachedResult = cellOf<CachedClassification?>(null)
    private val lock = Any()

    suspend fun classifyWithCache(
        text: CharSequence,
        timeout: Long,
        classifier: TextClassifier,
    ) {

        // The cache check and the store each sit between mutex.a() and mutex.f(null), with
        // classification running between them. Two calls for the same text can therefore both
        // classify, and the later store replaces the earlier one.
        mutex.a()
        try {
            val sameWindow = cachedResult.value?.let { cached ->
                TimeWindows.sameWindow(timeout, cached.timeout) && text == cached.text
            } ?: false

            if (sameWindow) return
        } finally {
            mutex.f(null)
        }

        val request =
            TextClassification.Request.Builder(
                text,
                TimeWindows.startOf(timeout),
                TimeWindows.endOf(timeout),
            )
                .setDefaultLocales(buildLocales())
                .build()
        val result =
            buildResult(text = text, timeout = timeout, classification = classifier.classifyText(request))

        mutex.a()
        try {
            cachedResult.value = result
        } finally {
            mutex.f(null)
        }
    }

    fun buildLocales(): LocaleList {
        val list = this.localeList

        // Explicit locales from the holder take priority; otherwise the current system default
        // locales are used.
        if (list != null) return LocaleList(*list.map { it.locale }.toTypedArray())

        run {
            val localeList = SystemLocales.default.current()
            return LocaleList(*localeList.snapshot().locales)
        }
    }

    fun buildResult(
        text: CharSequence,
        timeout: Long,
        classification: TextClassification,
    ): CachedClassification {
        // Keeps one slot per action, in order. The first action's icon is loaded whenever it has
        // one; later actions load theirs only if shouldShowIcon. Skipped slots hold null, so
        // indices match classification.actions.
        val actionIcons =
            classification.actions.mapIndexed { index, action ->
                action.takeIf { index == 0 || it.shouldShowIcon() }?.icon?.loadDrawable(context)
            }
        return CachedClassification(text, timeout, classification, actionIcons)
    }

    suspend fun classify(sequence: CharSequence, timeout: Long) {
        if (sequence.isEmpty() || TimeWindows.isExpired(timeout)) return

        val block: suspend (TextClassifier) -> Unit = { textClassifier ->
            classifyWithCache(sequence, timeout, textClassifier)
        }
        runOn(scope) {
            // The platform classifier is created once and reused.
            val current = synchronized(lock) {
                classifier
                    ?: context.getSystemService(TextClassificationManager::class.java).textClassifier
                        .also { classifier = it }
            }
            block(current)
        }
    }

}
