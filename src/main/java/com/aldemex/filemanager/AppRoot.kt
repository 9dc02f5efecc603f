/*
 * AppContent picks the dark or light theme from the settings' theme mode and the system night
 * flag, then composes AppRoot inside AppTheme. AppRoot keeps a remembered stack of Destination
 * values that starts with the first entry. It draws one text button per destination above the top
 * destination's title and screen. Taps push onto the stack, while the back handler and the
 * screens' onBack both pop from it.
 */
package com.aldemex.filemanager

import android.content.Context
import android.content.res.Configuration
import unnamed.AndroidLocals
import unnamed.AppGraph
import unnamed.AppTheme
import unnamed.ColumnKit
import unnamed.CommonKit
import unnamed.ComposerDefaults
import unnamed.EffectKit
import unnamed.LayoutKit
import unnamed.ModifierKit
import unnamed.MutableValue
import unnamed.NodeFactories
import unnamed.NodeSetters
import unnamed.PrivacyState
import unnamed.RowKit
import unnamed.TextKit
import unnamed.ThemeMode
import unnamed.UiComposer
import unnamed.UiKit
import unnamed.Widgets

/** The app in the theme the settings choose; the system's night mode decides for SYSTEM. */
fun AppContent(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1547336421)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        // collectAsState subscribes to the settings state, so a change of theme mode recomposes
        // this function with the new value.
        val mode = (ModifierKit.collectAsState(AppGraph.settings().state, composer).value as PrivacyState).themeMode
        val context = composer.consume(AndroidLocals.localContext) as Context
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // DARK is always dark, and SYSTEM follows the night flag: SYSTEM with night mode on gives
        // dark. Any other mode gives light.
        val dark = mode == ThemeMode.DARK || mode == ThemeMode.SYSTEM && night
        AppTheme.theme(dark, { c: UiComposer, ch: Int -> AppRoot(c, ch) }, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block re-enters with bit 1 of changed set, so shouldExecute gets a nonzero first
    // argument when the composer re-runs this function alone.
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> AppContent(c, changed or 1) }
}

/**
 * The app's root: a navigation bar of the destinations above the one shown, which starts as the
 * first. Opening a destination stacks it; back returns to the one it was opened from, unless the
 * screen's own back handler takes it first.
 */
fun AppRoot(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1924680251)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        var holder = composer.rememberedValue()
        // The Empty sentinel marks the first composition: the stack is created then, and the same
        // holder comes back on later passes.
        if (holder === ComposerDefaults.Empty) {
            holder = CommonKit.mutableStateOf(listOf(Destination.entries.first()))
            composer.updateRememberedValue(holder)
        }
        val stack = holder as MutableValue
        var pop = composer.rememberedValue()
        // pop is remembered once and closes over the same stack holder, so onBack stays one stable
        // lambda across recompositions.
        if (pop === ComposerDefaults.Empty) {
            pop = { stack.value = (stack.value as List<*>).dropLast(1) }
            composer.updateRememberedValue(pop)
        }
        val onBack = pop as () -> Unit
        val opened = stack.value as List<*>
        val current = opened.last() as Destination
        // The back handler's flag is true only while more than one destination is stacked.
        EffectKit.backHandler(0, onBack, composer, opened.size > 1)
        node(composer, ColumnKit.columnMeasurePolicy(null, null, composer, 0)) {
            node(composer, RowKit.rowMeasurePolicy(null, null, composer, 0)) {
                for (destination in Destination.entries) {
                    composer.startReplaceGroup(destination.ordinal)
                    val label = UiKit.stringResource(destination.label, composer)
                    var onOpen = composer.rememberedValue()
                    if (onOpen === ComposerDefaults.Empty) {
                        // Example: from [FILES], tapping NETWORK gives [FILES, NETWORK], and
                        // tapping NETWORK again changes nothing. Tapping FILES then gives [FILES,
                        // NETWORK, FILES], and back returns to NETWORK.
                        onOpen = {
                            val list = stack.value as List<*>
                            if (list.last() != destination) stack.value = list + destination
                        }
                        composer.updateRememberedValue(onOpen)
                    }
                    Widgets.textButton(onOpen as () -> Unit, null, current != destination, null, null, null, { _: Any?, c: UiComposer, _: Int -> title(label, c) }, composer, 0, 506)
                    composer.end(false)
                }
            }
            // Each destination composes in its own group, so a screen's remembered values leave
            // with it.
            composer.startReplaceGroup(current.ordinal)
            node(composer, ColumnKit.columnMeasurePolicy(null, null, composer, 0)) {
                title(UiKit.stringResource(current.label, composer), composer)
                current.screen?.invoke(onBack, composer, 0)
            }
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> AppRoot(c, changed or 1) }
}

/**
 * Emits one layout node with the given measure policy. It creates a new node while inserting and
 * reuses the existing one otherwise, composes the children, and end(true) closes the node. Because
 * the function is inline, content composes in the caller's groups.
 */
private inline fun node(composer: UiComposer, policy: Any, content: () -> Unit) {
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(NodeFactories.nodeConstructor) else composer.useNode()
    LayoutKit.set(NodeSetters.setMeasurePolicy, composer, policy)
    content()
    composer.end(true)
}

private fun title(text: String, composer: UiComposer) =
    TextKit.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
