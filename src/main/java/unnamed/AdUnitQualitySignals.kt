/*
 * Carries two nullable ad unit quality signals, each tagged with an ej7 key.
 */
package unnamed

data class AdUnitQualitySignals(
    @ej7("pcc")
    val priorClickCount: Int?,

    @ej7("dload")
    val loadDuration: Long?,
)
