/*
 * Exposes the VIP product details as a StateFlow that holds no state of its own. Each read wraps
 * manager.productDetails anew in a ProductCatalog, and collectors get the current catalogue
 * whenever vipFlow emits, with equal consecutive ones dropped.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The billing client as the plans screen reads it: the product catalogue, read from VipBillingManager. */
class BillingConnection(val manager: VipBillingManager) {
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    @JvmField
    val productDetails: StateFlow<ProductCatalog> = object : StateFlow<ProductCatalog> {
        override val value: ProductCatalog get() = ProductCatalog(manager.productDetails)
        override val replayCache: List<ProductCatalog> get() = listOf(value)
        override suspend fun collect(collector: FlowCollector<ProductCatalog>): Nothing {
            manager.vipFlow.map { value }.distinctUntilChanged().collect(collector)
            // StateFlow.collect never returns, so if vipFlow completes this suspends until the
            // collector is cancelled.
            awaitCancellation()
        }
    }
}
