// Stand-in for the Compose Composer under its renamed name ud3, as the decompiled Java code calls
// it: every member hands on to Composer, the one implementation. S (inserting) and T (the compound
// key hash) are fields there, so Composer keeps them current.
package unnamed

abstract class ud3 internal constructor() {
    @JvmField
    var S = false

    @JvmField
    var T = 0L

    private val composer get() = this as Composer

    fun Y(key: Int): ud3 = composer.startRestartGroup(key)

    fun r(): ls6? = composer.endRestartGroup()

    fun N(forced: Int, changed: Boolean) = composer.shouldExecute(forced, changed)

    fun Q() = composer.skipToGroupEnd()

    fun W(key: Int) = composer.startReplaceGroup(key)

    fun p(isNode: Boolean) = composer.end(isNode)

    fun K(): Any? = composer.rememberedValue()

    fun h0(value: Any?) = composer.updateRememberedValue(value)

    fun f(value: Any?) = composer.changed(value)

    fun h(value: Any?) = composer.changedInstance(value)

    fun e(value: Long) = composer.changed(value)

    fun c(value: Float) = composer.changed(value)

    fun j(local: CompositionLocal): Any? = composer.consume(local)

    fun l() = composer.currentCompositionLocalMap()

    fun a0() = composer.startReusableNode()

    fun k(factory: () -> UiNode) = composer.createNode(factory)

    fun k0() = composer.useNode()

    /** startDefaults, endDefaults, defaultsInvalid: defaults are always computed here. */
    fun S() {}

    fun q() {}

    fun x() = false
}
