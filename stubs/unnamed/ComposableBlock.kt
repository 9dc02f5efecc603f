// Stand-in for Compose's ComposableLambdaImpl (ComposableBlock in the code): a composable lambda
// kept across recompositions. Each call runs in its own restart group; a new body given to the
// remembered block recomposes the calls made with the old one.
package unnamed

@Suppress("UNCHECKED_CAST")
open class ComposableBlock(private val key: Int, private var body: Any?, private val tracked: Boolean) :
    Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?> {
    private val scopes = LinkedHashSet<RestartScope>()

    internal fun update(body: Any?) {
        if (body === this.body) return
        this.body = body
        if (tracked) scopes.toList().forEach { it.invalidate() }
    }

    private fun restart(composer: Composer, call: (Composer) -> Any?): Any? {
        composer.startRestartGroup(key)
        val result = call(composer)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scopes.add(scope)
            scope.block = { c: Composer, _: Int -> restart(c, call) }
        }
        return result
    }

    override fun invoke(composer: Composer, changed: Int): Any? =
        restart(composer) { (body as Function2<Composer, Int, Any?>).invoke(it, changed or 1) }

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        restart(composer) { (body as Function3<Any?, Composer, Int, Any?>).invoke(p1, it, changed or 1) }

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        restart(composer) { (body as Function4<Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, it, changed or 1) }
}
