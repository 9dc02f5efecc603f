/*
 * Holds a text-input service adapter, a legacy text field state and a selection manager, and uses
 * them to build or refresh a LegacyAdaptingPlatformTextInputModifierNode. create passes the three
 * values straight into a new node. update first takes an attached node off its current adapter,
 * then points it at this element's adapter and, while attached, puts the node in that adapter's
 * textInputModifierNode slot. equals compares the adapter with equals but the state and manager by
 * identity, while hashCode mixes all three hash codes.
 */
package unnamed

internal class LegacyAdaptingPlatformTextInputModifierElement(
    val serviceAdapter: LegacyTextInputServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierNodeElement<LegacyAdaptingPlatformTextInputModifierNode>() {
    
    override fun create(): LegacyAdaptingPlatformTextInputModifierNode {
        return LegacyAdaptingPlatformTextInputModifierNode(
            serviceAdapter, legacyTextFieldState, textFieldSelectionManager
        )
    }
    
    /**
     * Order matters: stopInput and unregisterModifier run on node.serviceAdapter before it is
     * reassigned, so they reach the old adapter. When the adapter is unchanged, the node is
     * unregistered and then put back in the slot.
     */
    override fun update(node: LegacyAdaptingPlatformTextInputModifierNode) {
        // Detach an attached node from its previous adapter before switching adapters
        if (node.isAttached) {
            node.serviceAdapter.stopInput()
            node.serviceAdapter.unregisterModifier(node)
        }
        
        val adapter = serviceAdapter
        node.serviceAdapter = adapter
        if (node.isAttached) {
            // A non-null slot means another node already holds this adapter, and that case is
            // reported through Logger.fail. A node that is not attached only gets the field set
            // and does not take the slot.
            if (adapter.textInputModifierNode != null) {
                Logger.fail("Expected textInputModifierNode to be null")
            }
            adapter.textInputModifierNode = node
        }
        
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingPlatformTextInputModifierElement) return false
        
        if (serviceAdapter != other.serviceAdapter) return false
        // Two elements built from the same adapter but from different state or manager instances
        // are unequal, even if those instances compare equal.
        if (legacyTextFieldState !== other.legacyTextFieldState) return false
        if (textFieldSelectionManager !== other.textFieldSelectionManager) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }
    
    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager" +
            ")"
}
