package unnamed

/** A bar's navigation icon: 1 clears the selection (close), 2 goes back. With changed: FileListScreen's restart (12). */
class SingleCallbackLambdas(private val changed: Int, private val kind: Int, private val callback: () -> Unit) : Function2<UiComposer, Int, Any?> {
    constructor(kind: Int, callback: () -> Unit) : this(0, kind, callback)

    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        when (kind) {
            12 -> FileListScreen(callback, composer, changed or 1)
            else -> ModifierKit.iconButton(callback, null, false, null, null, Widgets.backIconContent, composer, 0, 4)
        }
        return Unit
    }
}
