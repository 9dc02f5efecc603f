/*
 * Composable callback that draws a toggle button (kind 0) or a toggle row (kind 1) with the stored
 * arguments. The two constructors differ only in parameter order and in the kind they set.
 */
package unnamed;

public final class ToggleContent implements Function2 {
    public final int kind;
    public final int flags;
    public final Modifier modifier;
    public final boolean enabled;
    public final int value;

    public ToggleContent(final boolean enabled, final Modifier modifier, final int flags, final int value) {
        kind = 0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.value = value;
    }

    public ToggleContent(final int flags, final Modifier modifier, final boolean enabled, final int value) {
        kind = 1;
        this.flags = flags;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        final int i = kind;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            default:
                // The default branch serves kind 0. The low bit is set on flags before it goes
                // through updateChangedFlags.
                ToggleButtons.toggleButton(ExtensionsKt.updateChangedFlags(flags | 0x1), value, (Composer) obj, modifier, enabled);
                return unit;
            case 1:
                // Here the low bit is set on value instead, and flags is passed through unchanged.
                ToggleRows.toggleRow(flags, ExtensionsKt.updateChangedFlags(value | 0x1), (Composer) obj, modifier, enabled);
                return unit;
        }
    }
}
