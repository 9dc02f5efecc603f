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

    @JvmField
    val setKeyHash: (UiNode, Any?) -> Unit = { _, _ -> }
}
