// Stand-in for Compose's DisposableEffectResult: what a disposable effect's body returns; dispose
// runs when the effect leaves the composition or its key changes.
package unnamed

fun interface DisposableResult {
    fun dispose()
}
