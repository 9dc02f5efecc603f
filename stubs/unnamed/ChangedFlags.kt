// Stand-in for Compose's updateChangedFlags (ChangedFlags in the Java code): the flags a restarted
// call passes on. The stand-in composer reads bit 0 (compose again) and the changed marks the
// callers computed, so the flags pass through unchanged.
package unnamed

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int) = flags

    @JvmStatic
    fun of(flags: Int) = flags
}
