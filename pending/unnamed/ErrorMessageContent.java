/*
 * Renders a fixed-size card that shows a message and its optional header, footer and leading
 * content. The constructor only stores its arguments. invoke runs on each composition pass with a
 * Composer and change flags. It builds the card modifier from the caller's modifier, adds padding
 * when leadingContent is present and adds error semantics when isError is set. It then picks the
 * brush colour from colors by isError and hands everything, with an ErrorMessageBody content
 * lambda, to CardRenderer.render. When the composer reports nothing to do, the pass is skipped.
 */
package unnamed;

import com.aldemex.filemanager.R;

public final class ErrorMessageContent implements Function2 {
    public final boolean enabled;
    public final ArgHandler onClick;
    public final String message;
    public final InsetsValue shape;
    public final ShapeValue typography;
    public final Modifier modifier;
    public final Function2 footer;
    public final ErrorColors colors;
    public final int iconSize;
    public final Function2 header;
    public final Function2 leadingContent;
    public final Elevation elevation;
    public final int maxLines;
    public final boolean outlined;
    public final Border border;
    public final ActionCallbacks layout;
    public final boolean isError;
    public final TextStyle textStyle;

    public ErrorMessageContent(Modifier modifier, Function2 leadingContent, boolean isError, ErrorColors colors, String message, ArgHandler onClick, boolean enabled, InsetsValue shape, Border border, Elevation elevation, boolean outlined, int maxLines, int iconSize, TextStyle textStyle, ActionCallbacks layout, Function2 header, Function2 footer, ShapeValue typography) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.isError = isError;
        this.colors = colors;
        this.message = message;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.outlined = outlined;
        this.maxLines = maxLines;
        this.iconSize = iconSize;
        this.textStyle = textStyle;
        this.layout = layout;
        this.header = header;
        this.footer = footer;
        this.typography = typography;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Number) changed).intValue();

        Modifier messageModifier;
        // The body runs only when shouldExecute agrees. It is given the low bit of flags and
        // whether the low two bits differ from 2: flags 2 gives 0 and false, and flags 3 gives 1
        // and true.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (this.leadingContent != null) {
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // can tell which branch ran on the previous pass.
                composer.startReplaceableGroup(-903490605);
                Object modifierCache = composer.rememberedValue();
                // The slot holds EmptyMarker.INSTANCE until something is stored, so the
                // ClearSemantics object is built once and reused on later passes.
                if (modifierCache == EmptyMarker.INSTANCE) {
                    modifierCache = new ClearSemantics(4);
                    composer.updateRememberedValue(modifierCache);
                }

                // Clears the semantics of this wrapper and pads it by Utils.defaultPadding in one
                // position, with zero in the other three.
                messageModifier = ModifierExt.padding(Semantics.clearAndSetSemantics(ModifierCompanion.INSTANCE, true, (ArgHandler) modifierCache), 0.0f, Utils.defaultPadding(composer), 0.0f, 0.0f, 13);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-903106918);
                messageModifier = ModifierCompanion.INSTANCE;
                composer.endReplaceableGroup(false);
            }

            // The caller's modifier comes first in the chain, and the padding or empty modifier
            // follows it.
            Modifier combinedModifier = this.modifier.then(messageModifier);
            String errorMessage = StringResources.getString(R.string.default_error_message, composer);

            boolean isError = ErrorMessageContent.this.isError;
            Modifier cardModifier;

            if (isError) {
                // For an error card, the semantics are replaced by ErrorSemantics carrying the
                // localized default error text fetched above.
                Modifier semanticsModifier = Semantics.clearAndSetSemantics(combinedModifier, false, new ErrorSemantics(errorMessage, 23));
                cardModifier = semanticsModifier;
            } else {
                cardModifier = combinedModifier;
            }

            // The card is forced to 280 by 56, whatever the modifier chain before it allows.
            Modifier modifier = Sizing.requiredSize(cardModifier, 280.0f, 56.0f);
            ErrorColors colors = ErrorMessageContent.this.colors;

            // An error card fills with colors.contentColor instead of containerColor. The same
            // colors object also goes to the body lambda.
            long containerColor = isError ? colors.contentColor : colors.containerColor;

            BrushValue brush = new BrushValue(containerColor);

            // The body lambda is remembered under a fixed key and receives isError as read above,
            // so the body and the card agree on the error state.
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(-1189274459, new ErrorMessageBody(ErrorMessageContent.this.message, ErrorMessageContent.this.enabled, ErrorMessageContent.this.outlined, ErrorMessageContent.this.textStyle, ErrorMessageContent.this.layout, isError, ErrorMessageContent.this.leadingContent, ErrorMessageContent.this.header, ErrorMessageContent.this.footer, colors, ErrorMessageContent.this.typography), composer);

            CardRenderer.render(ErrorMessageContent.this.message, ErrorMessageContent.this.onClick, modifier, ErrorMessageContent.this.enabled, ErrorMessageContent.this.shape, ErrorMessageContent.this.border, ErrorMessageContent.this.elevation, ErrorMessageContent.this.outlined, ErrorMessageContent.this.maxLines, ErrorMessageContent.this.iconSize, ErrorMessageContent.this.textStyle, null, ErrorMessageContent.this.layout, brush, content, composer, 0);
        } else {
            // Nothing changed for this pass, so the composer jumps past the whole group without
            // rebuilding the card.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
