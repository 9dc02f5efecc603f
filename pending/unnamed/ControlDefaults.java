/*
 * Holds default sizes and a shape key for controls, plus two composable functions that draw a
 * surface and a slider through a restart group. Each function opens a restart group and builds a
 * flag word from argument change checks. It then either skips to the group end or fills in
 * defaults between startDefaults and endDefaults before drawing. The surface is drawn by a
 * SurfaceRenderer read from the defaultShape local, and the slider by SliderRenderer using this
 * class's spacing constants. After endRestartGroup, a non-null scope gets an updater holding the
 * final arguments so the call can run again.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ControlDefaults {
    public static final LocalKey defaultShape;
    public static final float iconSpacing;
    public static final float trackSpacing;
    public static final float thumbRadius;
    public static final float labelSpacing;
    public static final float defaultElevation;

    static {
        // The shape key is built from a provider created with argument 1; renderSurface reads it
        // back through composer.consume.
        LocalDefaultProvider provider = new LocalDefaultProvider(1);
        defaultShape = new LocalKey(provider);
        iconSpacing = 6.0f;
        trackSpacing = 4.0f;
        thumbRadius = 16.0f;
        labelSpacing = 4.0f;
        // The value is copied once at class initialization, so later changes to
        // CollectionOverflowKt.elevation do not reach this field.
        defaultElevation = CollectionOverflowKt.elevation;
    }

    public static final void renderSurface(UiModifier modifier, long color, long containerColor, InsetsSpec insets, ComposableContent content, ComposerHandle composer, int i) {
        UiModifier modifier2;
        InsetsSpec insets2;
        composer.startRestartGroup(552087412);
        // The constants 6 and 0x2480 are always set, and the color check adds 32 when the color
        // changed or 16 when it did not; for i = 0 and an unchanged color this gives 0x2496.
        int i2 = i | 6 | (composer.changed(color) ? 32 : 16) | 0x2480;
        // Masked with 0x12493, the value 0x2496 becomes 0x2492, which differs from 74898, so the
        // second argument is true; the else branch runs only when shouldExecute returns false.
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            composer.startDefaults();
            // Bit 1 in the caller's flags, with valid defaults, keeps the caller's modifier and
            // insets; otherwise the modifier, insets and container color are all replaced below.
            if ((i & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                insets2 = insets;
            } else {
                containerColor = ColorResolver.resolve(ColorResolver.lookup(CollectionOverflowKt.containerColor, composer), composer);
                // Unused reads kept so the holders are initialized in this order.
                WeakHashMap views = InsetsRegistry.views;
                InsetsSource primary = InsetsHolders.current(composer).primaryInsets;
                InsetsSource secondary = InsetsHolders.current(composer).secondaryInsets;
                CombinedInsets combined = new CombinedInsets(primary, secondary);
                int sides = InsetSides.mask;
                // The mask 0x20 | 0xf is 0x2f (47), which has five bits set, and it is passed with
                // the combined insets.
                SideLimitedInsets limited = new SideLimitedInsets(combined, 0x20 | 0xf);
                modifier2 = EmptyModifier.INSTANCE;
                insets2 = limited;
            }
            composer.endDefaults();
            ((SurfaceRenderer) composer.consume(defaultShape)).render(new SurfaceContent(modifier2, color, containerColor, insets2, content), composer, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            insets2 = insets;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater captures the values actually used, including a container color resolved
            // in the defaults branch, so a replay passes the same values.
            scope.updater = new SurfaceRestart(modifier2, color, containerColor, insets2, content, i);
        }
    }

    public static final void renderSlider(boolean z, ValueProvider valueProvider, ComposableContent content, ComposableContent content2, UiModifier modifier, boolean z2, ControlColors colors, ComposerHandle composer, int i) {
        UiModifier modifier2;
        composer.startRestartGroup(-1164996656);
        // The change bits are 4 or 2 for z, 32 or 16 for valueProvider, and 8388608 or 4194304 for
        // colors; the other bits are fixed constants.
        int i2 = i | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(valueProvider) ? 32 : 16) | 0x1b6000 | (composer.changed(colors) ? 8388608 : 4194304) | 0x6000000;
        // The draw is skipped only when shouldExecute returns false; the mask 0x2492493 is
        // compared against 38347922.
        if (composer.shouldExecute(i2 & 1, (0x2492493 & i2) != 38347922)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = EmptyModifier.INSTANCE;
                // The defaults branch replaces the caller's z2 with true as well as resetting the
                // modifier.
                z2 = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1215858123);
            Object remembered = composer.rememberedValue();
            // The remembered interaction state is reused when the slot holds one;
            // InteractionSources creates a new one only when the slot reads ComposerSlots.EMPTY.
            InteractionState state = (InteractionState) (remembered == ComposerSlots.EMPTY ? InteractionSources.create(composer) : remembered);
            composer.endGroup(false);
            // The second flag word shifts the colors bits right by 18 and keeps them with 0x70, so
            // a changed colors value, 8388608, becomes 32.
            SliderRenderer.draw(z, valueProvider, content, TextStyles.resolve(CollectionOverflowKt.labelTextStyle, composer), ShapeResolver.resolve(CollectionOverflowKt.containerShape, composer), thumbRadius, trackSpacing, labelSpacing, defaultElevation, iconSpacing, colors, modifier2, z2, content2, state, composer,
                    i2 & 0xe | 0x36030000 | i2 & 0x70 | 0x180, i2 >> 18 & 0x70 | 0x36d86);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new SliderRestart(z, valueProvider, content, content2, modifier2, z2, colors, i);
        }
    }
}
