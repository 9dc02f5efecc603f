// Stand-in for ComposeUiNode's setters (NodeSetters): what LayoutKit.set applies to a new node.
package unnamed

object NodeSetters {
    @JvmField
    val setMeasurePolicy: (UiNode, Any?) -> Unit = { node, policy -> node.kind = (policy as MeasurePolicy).kind }

    @JvmField
    val setModifier: (UiNode, Any?) -> Unit = { node, modifier ->
        val click = (modifier as UiModifier).elements.filterIsInstance<ClickElement>().lastOrNull()
        node.onClick = click?.onClick
        node.enabled = click?.enabled ?: true
    }

    @JvmField
    val setLocalMap: (UiNode, Any?) -> Unit = { _, _ -> }

    /** The field text shown as typed (VisualTransformation.None). */
    @JvmField
    val noTransformation = VisualTransform { it }

    @JvmField
    val setKeyHash: (UiNode, Any?) -> Unit = { _, _ -> }

    // The Java code's names for the same setters.
    @JvmField val SET_MEASURE_RULE = setMeasurePolicy
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val SET_LOCAL_MAP = setLocalMap
    @JvmField val SET_KEY_HASH = setKeyHash
    @JvmField val MEASURE_POLICY = setMeasurePolicy
    @JvmField val MODIFIER = setModifier
    @JvmField val LOCALS = setLocalMap
    @JvmField val KEY_HASH = setKeyHash
}
