/*
 * Holds an int kind fixed at construction and, on each two-argument invoke, uses it to pick one of
 * thirty branches that each draw at most one toolbar or menu entry. Every branch casts the first
 * argument to ud3 and unboxes the second as an int of change bits. It passes values derived from
 * those bits to composer.N, draws when that returns true, and otherwise calls composer.Q.
 * Menu-item branches supply only a label, while button branches supply an icon and sometimes a
 * label. Four branches draw vector icons built on first use and kept in static fields of other
 * classes, and every branch returns iv8.a.
 */
package unnamed;

import com.aldemex.filemanager.R;

import java.util.ArrayList;

/**
 * Implements SuspendFunction2 without type arguments, so callers reach it only through the
 * two-Object invoke, and every branch must cast its inputs itself.
 */
public final class MenuActionHandler implements SuspendFunction2 {
    /**
     * Chosen once and read only by the switch in invoke. Nothing checks its range, so any value
     * outside 0 to 28, including negatives, reaches the default branch.
     */
    public final int kind;

    /**
     * Stores kind without validation; because the field is final, one instance keeps the same
     * branch for its whole lifetime.
     */
    public MenuActionHandler(int kind) {
        this.kind = kind;
    }

    // Each kind renders one piece of menu or toolbar content; when nothing changed it skips to the group end.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // All branches share one gate: N receives changed & 1 and whether changed & 3 differs from
        // 2. For changed = 2 that gives 0 and false, for changed = 3 it gives 1 and true, and for
        // changed = 0 it gives 0 and true. Only when N returns true is anything drawn.
        switch (this.kind) {
            case 0: {
                // A first argument that is not a ud3 throws ClassCastException here. A null second
                // argument throws NullPointerException on the next line while unboxing, and a
                // non-Integer one throws ClassCastException there, both before N is reached.
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Draws a menu item labelled by rename_add_rule, obtained from ActiveCheck.U
                    // with the composer. Every other argument matches the other menu-item
                    // branches, so only the resource id distinguishes them.
                    ActionMenuItem.create(ActiveCheck.U(R.string.rename_add_rule, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                // Returned on both the draw path and the Q path, so a caller cannot tell from the
                // result which path ran.
                return iv8.a;
            }
            case 1: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Icon-only button with its icon from e3a.s() and no label. The int argument
                    // is 48 here rather than the 0 used by labelled buttons, a split repeated in
                    // every unlabelled button in this switch.
                    ActionButton.show(e3a.s(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 2: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Uses the same i5b.r() icon as kinds 7 and 12 but pairs it with the
                    // rename_remove_rule label.
                    ActionButton.show(i5b.r(), ActiveCheck.U(R.string.rename_remove_rule, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 3: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Menu item labelled rename_field_find; kind 4 builds its partner the same way
                    // with rename_field_replace.
                    ActionMenuItem.create(ActiveCheck.U(R.string.rename_field_find, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 4: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ActionMenuItem.create(ActiveCheck.U(R.string.rename_field_replace, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 5: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Menu item for rename_option_regex; kind 6 follows with
                    // rename_option_ignore_case in identical form.
                    ActionMenuItem.create(ActiveCheck.U(R.string.rename_option_regex, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 6: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ActionMenuItem.create(ActiveCheck.U(R.string.rename_option_ignore_case, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 7: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Kinds 7 and 12 are identical: both draw the i5b.r() icon labelled
                    // common_clear_selection, so either value gives the same output.
                    ActionButton.show(i5b.r(), ActiveCheck.U(R.string.common_clear_selection, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 8: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Select-all button, with its icon from vl0.H() and the common_select_all
                    // label.
                    ActionButton.show(vl0.H(), ActiveCheck.U(R.string.common_select_all, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 9: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Back button with the autoMirroredArrowBack icon; kind 13 repeats this exact
                    // call.
                    ActionButton.show(ComposeAppUtils.autoMirroredArrowBack(), ActiveCheck.U(R.string.common_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 10: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                // Kinds 10 and 11 draw nothing. The condition is inverted so only the Q call
                // remains, and when N returns true the branch goes straight to the return.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                return iv8.a;
            }
            case 11: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                return iv8.a;
            }
            case 12: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Same call as kind 7.
                    ActionButton.show(i5b.r(), ActiveCheck.U(R.string.common_clear_selection, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 13: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ActionButton.show(ComposeAppUtils.autoMirroredArrowBack(), ActiveCheck.U(R.string.common_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 14: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The icon is built once and cached in a static field.
                    sr3 icon = an9.contentPasteIcon;
                    // A render that finds the field null builds the icon; later renders reuse the
                    // stored value and skip the whole path block.
                    if (icon == null) {
                        // The builder gets the name Filled.ContentPaste and four 24.0f sizes, and
                        // its remaining arguments match the other three icon builders.
                        qr3 builder = new qr3("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = b19.a;
                        ou7 fill = new ou7(bb1.b);
                        // The path starts from a fresh v47 here, whereas kind 15 starts from
                        // ListUtils.create given two float values.
                        v47 path = new v47(28);
                        path.H(19.0f, 2.0f);
                        path.B(-4.18f);
                        path.b(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                        path.j(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                        path.E(5.0f, 2.0f);
                        path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.W(16.0f);
                        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.B(14.0f);
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.E(21.0f, 4.0f);
                        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.a();
                        path.H(12.0f, 2.0f);
                        path.j(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.Q(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.Q(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.Q(0.45f, -1.0f, 1.0f, -1.0f);
                        path.a();
                        path.H(19.0f, 20.0f);
                        path.E(5.0f, 20.0f);
                        path.E(5.0f, 4.0f);
                        path.B(2.0f);
                        path.W(3.0f);
                        path.B(10.0f);
                        path.E(17.0f, 4.0f);
                        path.B(2.0f);
                        path.W(16.0f);
                        path.a();
                        // Every path call must come before this, because qr3.d receives path.b
                        // together with the fill only once. builder.e() then yields the finished
                        // icon, which is stored in the static field before it is drawn.
                        qr3.d(builder, (ArrayList) path.b, fill);
                        sr3 built = builder.e();
                        an9.contentPasteIcon = built;
                        icon = built;
                    }
                    // The icon is drawn the same way whether it was just built or read from the
                    // cache, as an unlabelled button.
                    ActionButton.show(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 15: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The icon is built once and cached in a static field.
                    sr3 icon = el9.contentCutIcon;
                    if (icon == null) {
                        // Same builder setup as kind 14, but named Filled.ContentCut and cached in
                        // el9.contentCutIcon.
                        qr3 builder = new qr3("Filled.ContentCut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = b19.a;
                        ou7 fill = new ou7(bb1.b);
                        v47 path = ListUtils.create(9.64f, 7.64f);
                        path.j(0.23f, -0.5f, 0.36f, -1.05f, 0.36f, -1.64f);
                        path.j(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        path.P(2.0f, 3.79f, 2.0f, 6.0f);
                        path.Q(1.79f, 4.0f, 4.0f, 4.0f);
                        path.j(0.59f, 0.0f, 1.14f, -0.13f, 1.64f, -0.36f);
                        path.E(10.0f, 12.0f);
                        path.F(-2.36f, 2.36f);
                        path.b(7.14f, 14.13f, 6.59f, 14.0f, 6.0f, 14.0f);
                        path.j(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path.Q(1.79f, 4.0f, 4.0f, 4.0f);
                        path.Q(4.0f, -1.79f, 4.0f, -4.0f);
                        path.j(0.0f, -0.59f, -0.13f, -1.14f, -0.36f, -1.64f);
                        path.E(12.0f, 14.0f);
                        path.F(7.0f, 7.0f);
                        path.B(3.0f);
                        path.W(-1.0f);
                        path.E(9.64f, 7.64f);
                        path.a();
                        path.H(6.0f, 8.0f);
                        path.j(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f);
                        path.Q(0.9f, -2.0f, 2.0f, -2.0f);
                        path.Q(2.0f, 0.89f, 2.0f, 2.0f);
                        path.Q(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.a();
                        path.H(6.0f, 20.0f);
                        path.j(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f);
                        path.Q(0.9f, -2.0f, 2.0f, -2.0f);
                        path.Q(2.0f, 0.89f, 2.0f, 2.0f);
                        path.Q(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.a();
                        path.H(12.0f, 12.5f);
                        path.j(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
                        path.Q(0.22f, -0.5f, 0.5f, -0.5f);
                        path.Q(0.5f, 0.22f, 0.5f, 0.5f);
                        path.Q(-0.22f, 0.5f, -0.5f, 0.5f);
                        path.a();
                        path.H(19.0f, 3.0f);
                        path.F(-6.0f, 6.0f);
                        path.F(2.0f, 2.0f);
                        path.F(7.0f, -7.0f);
                        path.E(22.0f, 3.0f);
                        path.a();
                        qr3.d(builder, (ArrayList) path.b, fill);
                        // Unlike the other three icon branches, the built icon goes straight into
                        // the local variable and then into the static field, with the same effect.
                        icon = builder.e();
                        el9.contentCutIcon = icon;
                    }
                    // The only cached-icon button that has a label, files_cut, so it passes 0
                    // instead of 48.
                    ActionButton.show(icon, ActiveCheck.U(R.string.files_cut, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 16: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Delete button, with its icon from CoroutineLauncher.x() and the files_delete
                    // label.
                    ActionButton.show(CoroutineLauncher.x(), ActiveCheck.U(R.string.files_delete, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 17: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Share button, with the it8.u() icon and the common_share label.
                    ActionButton.show(it8.u(), ActiveCheck.U(R.string.common_share, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 18: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Button whose icon comes from CollectionOverflowKt.R() and whose label is
                    // common_more_actions.
                    ActionButton.show(CollectionOverflowKt.R(), ActiveCheck.U(R.string.common_more_actions, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 19: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Menu item labelled files_rename.
                    ActionMenuItem.create(ActiveCheck.U(R.string.files_rename, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 20: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Kinds 20 and 22 make the same unlabelled xi5.g0() button.
                    ActionButton.show(xi5.g0(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 21: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Menu item labelled rename_batch_action.
                    ActionMenuItem.create(ActiveCheck.U(R.string.rename_batch_action, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 22: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ActionButton.show(xi5.g0(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 23: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Menu item labelled common_details.
                    ActionMenuItem.create(ActiveCheck.U(R.string.common_details, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 24: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The unlabelled buttons of kinds 24 and 25 use different i5b icons, A() and
                    // u(), and are otherwise the same.
                    ActionButton.show(i5b.A(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 25: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ActionButton.show(i5b.u(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 26: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Menu item labelled files_extract.
                    ActionMenuItem.create(ActiveCheck.U(R.string.files_extract, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 27: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The icon is built once and cached in a static field.
                    sr3 icon = ki6.unarchiveIcon;
                    // Builds the Filled.Unarchive icon, cached in ki6.unarchiveIcon, and stores it
                    // the same way as the paste icon.
                    if (icon == null) {
                        qr3 builder = new qr3("Filled.Unarchive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = b19.a;
                        ou7 fill = new ou7(bb1.b);
                        v47 path = new v47(28);
                        path.H(20.55f, 5.22f);
                        path.F(-1.39f, -1.68f);
                        path.b(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f);
                        path.z(6.0f);
                        path.b(5.53f, 3.0f, 5.12f, 3.21f, 4.85f, 3.55f);
                        path.E(3.46f, 5.22f);
                        path.b(3.17f, 5.57f, 3.0f, 6.01f, 3.0f, 6.5f);
                        path.V(19.0f);
                        path.j(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.B(14.0f);
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.V(6.5f);
                        path.b(21.0f, 6.01f, 20.83f, 5.57f, 20.55f, 5.22f);
                        path.a();
                        path.H(12.0f, 9.5f);
                        path.F(5.5f, 5.5f);
                        path.z(14.0f);
                        path.W(2.0f);
                        path.B(-4.0f);
                        path.W(-2.0f);
                        path.z(6.5f);
                        path.E(12.0f, 9.5f);
                        path.a();
                        path.H(5.12f, 5.0f);
                        path.F(0.82f, -1.0f);
                        path.B(12.0f);
                        path.F(0.93f, 1.0f);
                        path.z(5.12f);
                        path.a();
                        qr3.d(builder, (ArrayList) path.b, fill);
                        sr3 built = builder.e();
                        ki6.unarchiveIcon = built;
                        icon = built;
                    }
                    ActionButton.show(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            case 28: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Menu item labelled files_compress.
                    ActionMenuItem.create(ActiveCheck.U(R.string.files_compress, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
            // Reached by kind 29 and by any kind not listed above, so an unexpected kind draws the
            // archive button rather than failing.
            default: {
                ud3 composer = (ud3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The icon is built once and cached in a static field.
                    sr3 icon = mda.archiveIcon;
                    // Builds the Filled.Archive icon, cached in mda.archiveIcon. Its first block
                    // of path calls follows the same sequence as kind 27 with slightly different
                    // values, while its second block differs.
                    if (icon == null) {
                        qr3 builder = new qr3("Filled.Archive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = b19.a;
                        ou7 fill = new ou7(bb1.b);
                        v47 path = new v47(28);
                        path.H(20.54f, 5.23f);
                        path.F(-1.39f, -1.68f);
                        path.b(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f);
                        path.z(6.0f);
                        path.j(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f);
                        path.E(3.46f, 5.23f);
                        path.b(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f);
                        path.V(19.0f);
                        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.B(14.0f);
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.V(6.5f);
                        path.j(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f);
                        path.a();
                        path.H(12.0f, 17.5f);
                        path.E(6.5f, 12.0f);
                        path.z(10.0f);
                        path.W(-2.0f);
                        path.B(4.0f);
                        path.W(2.0f);
                        path.B(3.5f);
                        path.E(12.0f, 17.5f);
                        path.a();
                        path.H(5.12f, 5.0f);
                        path.F(0.81f, -1.0f);
                        path.B(12.0f);
                        path.F(0.94f, 1.0f);
                        path.z(5.12f);
                        path.a();
                        qr3.d(builder, (ArrayList) path.b, fill);
                        sr3 built = builder.e();
                        mda.archiveIcon = built;
                        icon = built;
                    }
                    // Unlabelled, like the paste and unarchive buttons.
                    ActionButton.show(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return iv8.a;
            }
        }
    }
}
