// Stand-in for Compose's DisposableEffectImpl: runs its body when remembered and disposes the
// result when forgotten.
package unnamed

class DisposableEffect(private val body: (DisposableScope) -> Any?) : RememberObserver {
    private var result: Any? = null

    override fun onRemembered() {
        result = body(DisposableScope())
    }

    override fun onForgotten() {
        (result as? DisposableResult)?.dispose()
        result = null
    }
}
