// Stand-in for the Compose state functions under their renamed name dsa, as the Java code calls
// them: n0 = mutableStateOf, U = derivedStateOf, x0 = rememberUpdatedState,
// v0 = rememberComposableLambda.
package unnamed

object dsa {
    @JvmStatic
    fun n0(value: Any?): nh5 = CommonKit.mutableStateOf(value)

    @JvmStatic
    fun U(calculation: lb3): ky7 = DerivedState { calculation.invoke() }

    @JvmStatic
    fun x0(value: Any?, handle: ud3): nh5 {
        val composer = handle as Composer
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.Empty) {
            state = n0(value)
            composer.updateRememberedValue(state)
        }
        return (state as nh5).also { it.value = value }
    }

    @JvmStatic
    fun v0(key: Int, body: Any?, composer: ud3) = CommonKit.rememberComposableLambda(key, body, composer as Composer)
}
