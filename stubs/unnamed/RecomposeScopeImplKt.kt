// The Java code's other name for updateChangedFlags (RecomposeScopeImplKt); see ChangedFlags.
package unnamed

object RecomposeScopeImplKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int) = ChangedFlags.update(flags)
}
