/*
 * Resets one part of a transform state chosen by kind: 0 snaps scale to 1, 1 zeroes the offset and
 * marks it inactive, 2 stops the offset, any other value stops the scale.
 */
package unnamed

public final class PreferenceResetCoroutine public constructor(
    private val `$receiver`: TransformState,
    private val `$kind`: Int
) {
    public suspend operator fun invoke() {
        when (this.`$kind`) {
            0 -> `$receiver`.scale.snapTo(1.0f)
            1 -> {
                `$receiver`.offset.snapTo(PackedOffset(0L))
                `$receiver`.updateOffset(0L)
                `$receiver`.setActive(false)
            }
            2 -> `$receiver`.offset.stop()
            else -> `$receiver`.scale.stop()
        }
    }
}
