package unnamed

/** A text as composable content: the given text, or the string [kind] names when text is null (a resource id). */
class TextLambdas(private val text: String?, private val kind: Int) : Function2<UiComposer, Int, Any?>, Function3<Any?, UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, changed: Int): Any? {
        TextKit.text(text ?: UiKit.stringResource(kind, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        return Unit
    }

    override fun invoke(scope: Any?, composer: UiComposer, changed: Int): Any? = invoke(composer, changed)
}
