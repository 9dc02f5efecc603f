package com.aldemex.filemanager

import unnamed.ColumnKit
import unnamed.CommonKit
import unnamed.ComposerDefaults
import unnamed.EffectKit
import unnamed.LayoutKit
import unnamed.MutableValue
import unnamed.NodeFactories
import unnamed.NodeSetters
import unnamed.TextKit
import unnamed.UiComposer
import unnamed.UiKit
import unnamed.Widgets

/**
 * The app's root: the list of destinations, or the open destination with its title. Back closes
 * the open destination unless a screen's own back handler takes it first.
 */
fun AppRoot(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1924680251)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        var holder = composer.rememberedValue()
        if (holder === ComposerDefaults.Empty) {
            holder = CommonKit.mutableStateOf(null)
            composer.updateRememberedValue(holder)
        }
        val open = holder as MutableValue
        var close = composer.rememberedValue()
        if (close === ComposerDefaults.Empty) {
            close = { open.value = null }
            composer.updateRememberedValue(close)
        }
        val onBack = close as () -> Unit
        val current = open.value as Destination?
        EffectKit.backHandler(0, onBack, composer, current != null)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeFactories.nodeConstructor) else composer.useNode()
        LayoutKit.set(NodeSetters.setMeasurePolicy, composer, ColumnKit.columnMeasurePolicy(null, null, composer, 0))
        if (current == null) {
            composer.startReplaceGroup(-1106380140)
            for (destination in Destination.entries) {
                composer.startReplaceGroup(destination.ordinal)
                val label = UiKit.stringResource(destination.label, composer)
                val onOpen = composer.rememberedValue()
                val select = if (onOpen === ComposerDefaults.Empty) {
                    { open.value = destination }.also { composer.updateRememberedValue(it) }
                } else {
                    onOpen as () -> Unit
                }
                Widgets.textButton(select, null, true, null, null, null, { _: Any?, c: UiComposer, _: Int -> title(label, c) }, composer, 0, 506)
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1106230021)
            title(UiKit.stringResource(current.label, composer), composer)
            current.screen?.invoke(onBack, composer, 0)
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> AppRoot(c, changed or 1) }
}

private fun title(text: String, composer: UiComposer) =
    TextKit.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
