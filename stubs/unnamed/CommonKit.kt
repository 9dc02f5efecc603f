// Stand-in for the Compose runtime helpers the Kotlin code calls as CommonKit: state holders and
// remembered composable lambdas.
package unnamed

object CommonKit {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableValue = SnapshotState(value, EqualityPolicy.structural)

    @JvmStatic
    fun rememberComposableLambda(key: Int, body: Any?, composer: Composer): ComposableBlock {
        var block = composer.rememberedValue()
        if (block === ComposerDefaults.Empty) {
            block = ComposableBlock(key, body, true)
            composer.updateRememberedValue(block)
        }
        return (block as ComposableBlock).also { it.update(body) }
    }
}
