// The Java code's other name for updateChangedFlags (ComposeFlags); see ChangedFlags.
package unnamed

object ComposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int) = ChangedFlags.update(flags)
}
