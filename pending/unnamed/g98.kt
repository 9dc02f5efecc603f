/*
 * Builds and reconciles TextSpec nodes from eleven constructor values. a() makes a fresh node that
 * carries every value. d() updates an existing node in place, copying only what differs and
 * sorting each change into text settings, layout-affecting and handler changes. Those flags decide
 * whether the node's layout helper is refreshed and, when the node is attached, which
 * invalidations run. equals and hashCode cover the same fields, comparing the three handlers by
 * identity and the rest by equals, so two factories built with new handler instances never compare
 * equal.
 */
package unnamed

/**
 * Element that creates and updates [TextSpec] nodes.
 */
internal class TextSpecFactory(
    val settings: TextSettings,
    val selection: InsetsValue,
    val style: m73,
    val hint: ArgHandler?,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val minLines: Int,
    val actions: List<Any>?,
    val onTap: ArgHandler?,
    val onLongTap: ArgHandler?,
) : dc5() {

    override fun a(): ElementNode {
        return TextSpec().apply {
            this.settings = this@TextSpecFactory.settings
            this.selection = this@TextSpecFactory.selection
            this.style = this@TextSpecFactory.style
            this.hint = this@TextSpecFactory.hint
            this.maxLines = this@TextSpecFactory.maxLines
            this.softWrap = this@TextSpecFactory.softWrap
            this.overflow = this@TextSpecFactory.overflow
            this.minLines = this@TextSpecFactory.minLines
            this.actions = this@TextSpecFactory.actions
            this.onTap = this@TextSpecFactory.onTap
            this.onLongTap = this@TextSpecFactory.onLongTap
        }
    }

    /**
     * Order matters here: each previous value is read before its node field is overwritten,
     * because every flag comes from comparing the old value with the new one.
     */
    override fun d(node: ElementNode) {
        with(node as TextSpec) {
            val previousSelection = selection
            val updatedSelection = this@TextSpecFactory.selection
            // Geometry counts as changed only when the selection is a different instance whose
            // geometry is not sameAs the old one; passing the same instance again never sets this
            // flag.
            val selectionGeometryChanged =
                updatedSelection !== previousSelection &&
                    !updatedSelection.geometry.sameAs(previousSelection.geometry)
            val previousSettings = this.settings
            val updatedSettings = this@TextSpecFactory.settings
            // Only text and spans are compared, so a settings object that differs in any other
            // property is neither stored nor reported as changed.
            val settingsChanged =
                previousSettings.text != updatedSettings.text ||
                    previousSettings.spans != updatedSettings.spans

            if (settingsChanged) {
                this.settings = updatedSettings
            }
            // The substitution is dropped only when the text itself changes; a change to spans
            // alone keeps it.
            if (previousSettings.text != updatedSettings.text) {
                textSubstitution = null
            }

            // This must run before the assignment below, which would otherwise compare the new
            // selection with itself.
            var selectionSemanticsChanged =
                !this.selection.sameLayoutAs(updatedSelection)
            this.selection = updatedSelection

            if (this.actions != this@TextSpecFactory.actions) {
                this.actions = this@TextSpecFactory.actions
                selectionSemanticsChanged = true
            }
            if (this.minLines != this@TextSpecFactory.minLines) {
                this.minLines = this@TextSpecFactory.minLines
                selectionSemanticsChanged = true
            }
            if (this.overflow != this@TextSpecFactory.overflow) {
                this.overflow = this@TextSpecFactory.overflow
                selectionSemanticsChanged = true
            }
            if (this.softWrap != this@TextSpecFactory.softWrap) {
                this.softWrap = this@TextSpecFactory.softWrap
                selectionSemanticsChanged = true
            }
            if (this.style != this@TextSpecFactory.style) {
                this.style = this@TextSpecFactory.style
                selectionSemanticsChanged = true
            }
            if (this.maxLines != this@TextSpecFactory.maxLines) {
                this.maxLines = this@TextSpecFactory.maxLines
                selectionSemanticsChanged = true
            }

            // Handlers are compared by identity, so a freshly created lambda with the same body
            // still sets this flag. For example, a new onTap instance alone triggers the helper
            // update and both invalidations below.
            var repaintRequested = false
            if (this.hint !== this@TextSpecFactory.hint) {
                this.hint = this@TextSpecFactory.hint
                repaintRequested = true
            }
            if (this.onTap !== this@TextSpecFactory.onTap) {
                this.onTap = this@TextSpecFactory.onTap
                repaintRequested = true
            }
            if (this.onLongTap !== this@TextSpecFactory.onLongTap) {
                this.onLongTap = this@TextSpecFactory.onLongTap
                repaintRequested = true
            }

            if (settingsChanged || selectionSemanticsChanged || repaintRequested) {
                layoutHelper().update(
                    settings,
                    selection,
                    style,
                    maxLines,
                    softWrap,
                    overflow,
                    minLines,
                    actions,
                )
            }
            // A detached node still gets its new values and the helper update, but no
            // invalidation.
            if (attached) {
                // A geometry change reaches TextSpecInvalidator only when a layout cache exists.
                if (settingsChanged || (selectionGeometryChanged && layoutCache != null)) {
                    TextSpecInvalidator.invalidate(this)
                }
                if (settingsChanged || selectionSemanticsChanged || repaintRequested) {
                    invalidateMeasurement()
                    invalidateDraw()
                }
                // A change to geometry alone redraws the node without remeasuring it.
                if (selectionGeometryChanged) {
                    invalidateDraw()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSpecFactory) return false

        return settings == other.settings &&
            selection == other.selection &&
            actions == other.actions &&
            style == other.style &&
            hint === other.hint &&
            onLongTap === other.onLongTap &&
            maxLines == other.maxLines &&
            softWrap == other.softWrap &&
            overflow == other.overflow &&
            minLines == other.minLines &&
            onTap === other.onTap
    }

    /**
     * Folds the fields in a fixed order with multiplier 31. It includes every field that equals
     * compares, so equal factories produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = settings.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + maxLines
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + overflow
        result = 31 * result + minLines
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (onTap?.hashCode() ?: 0)
        // 29791 = 31^3
        result = 29791 * result + (onLongTap?.hashCode() ?: 0)
        return result
    }

}
