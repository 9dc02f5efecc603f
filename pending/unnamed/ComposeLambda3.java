/*
 * One two-argument callback class serves many unrelated call sites. The id given at construction
 * picks a switch branch in invoke, and receiver is the captured object that branch casts to its
 * own type, so a mismatched receiver fails with ClassCastException. Most branches are composable
 * bodies: the first argument is a Composer, the second is an Integer of change flags, and the
 * branch either renders something or tells the composer to skip its group. The rest compute values
 * instead, such as a rectangle test, a segment layout, a chained modifier or an item title.
 */
package unnamed;

import android.graphics.RectF;

import com.aldemex.filemanager.R;

import java.util.ArrayList;

public final class ComposeLambda3 implements TwoArgFunction {
    public final int id;
    public final Object receiver;

    /**
     * The tag argument is ignored; both constructors store only id and receiver.
     */
    public ComposeLambda3(int tag, int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    public ComposeLambda3(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compared by identity with rememberedValue() in the caching branches; a match means a new
        // reference must be built and stored with updateRememberedValue.
        EmptyMarker empty = ComposerDefaults.empty;
        Object result;
        // Any id outside 0 to 28 falls to the default branch.
        switch (this.id) {
            case 0: {
                SlotAction slotAction = (SlotAction) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide through
                // shouldExecute whether the content runs; otherwise skipToGroupEnd is called. For
                // example, flags 2 pass 0 and false. The other flag-reading composable branches
                // repeat this gate.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    slotAction.invoke(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                AnimationHolder animationHolder = (AnimationHolder) this.receiver;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                // Launches an AnimateBlock built from the holder and both floats on the holder's
                // scope. The result is TRUE whatever the animation later does.
                CoroutineLauncher.launch(animationHolder.getScope(), null, null, new AnimateBlock(animationHolder, floatValue, floatValue2, null), 3);
                result = Boolean.TRUE;
                break;
            }
            case 2: {
                ArgHandler protocolPicker = (ArgHandler) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags argument is only cast-checked, so a null or non-Integer throws, and
                // its value is replaced by ChangedFlags.of(1). Branches 10, 11, 14, 16, 17, 18, 20
                // and 27 follow the same pattern.
                ComposeScreens.ProtocolPicker(protocolPicker, composer, ChangedFlags.of(1));
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                Log2 log2 = (Log2) this.receiver;
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                FloatRect rect = RectUtils.toRect(rectF);
                FloatRect floatRect = RectUtils.toRect(rectF2);
                boolean matches;
                // Both RectF arguments are converted to FloatRect first. Mode 22 asks whether they
                // intersect, and any other mode uses the second rectangle's contains check.
                switch (log2.mode) {
                    case 22:
                        matches = rect.intersects(floatRect);
                        break;
                    default:
                        matches = floatRect.contains(rect.area());
                        break;
                }
                result = Boolean.valueOf(matches);
                break;
            }
            case 4: {
                FileStore fileStore = (FileStore) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The clearSelection reference is rebuilt only when fileStore changed or
                    // nothing is remembered yet. Otherwise the remembered one is passed to
                    // Dialogs.show.
                    boolean changed = composer.changed(fileStore);
                    Object clearSelectionRef = composer.rememberedValue();
                    if (changed || clearSelectionRef == empty) {
                        ClearSelectionRef ref = new ClearSelectionRef(0, fileStore, FileStore.class, "clearSelection", "clearSelection()V", 0, 5);
                        composer.updateRememberedValue(ref);
                        clearSelectionRef = ref;
                    }
                    Dialogs.show((ValueProvider) (MethodRef) clearSelectionRef, null, false, null, null, ComposeAppUtils.composableKeyed20, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                TabKind tabKind = (TabKind) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    int ordinal = tabKind.ordinal();
                    int groupKey;
                    int labelRes;
                    // Ordinal 0 labels the files tab and ordinal 1 the installed tab, each with
                    // its own group key for the string lookup. Any other ordinal opens and closes
                    // an empty group, calls TasksKt.fail() and breaks out with a null result,
                    // without showing a menu item.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceableGroup(-398678015);
                            composer.endReplaceableGroup(false);
                            TasksKt.fail();
                            result = null;
                            break;
                        }
                        groupKey = -398674886;
                        labelRes = R.string.apk_tab_installed;
                    } else {
                        groupKey = -398676906;
                        labelRes = R.string.apk_tab_files;
                    }
                    String stringOf = Resources2.stringOf(composer, groupKey, labelRes, composer, false);
                    ActionMenuItem.show(stringOf, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                ActionTarget actionTarget = (ActionTarget) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The label is the common_actions_for string formatted with
                    // actionTarget.label.
                    ActionButton.show(CollectionOverflowKt.iconOrNull(), ActiveCheck.stringResource(R.string.common_actions_for, new Object[]{actionTarget.label}, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                CaseMode caseMode = (CaseMode) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    int ordinal = caseMode.ordinal();
                    int labelRes;
                    // Ordinals 0, 1 and 2 map to the lower, upper and title case labels. A later
                    // ordinal calls TasksKt.fail() and returns null without showing anything.
                    // Branches 8 and 24 map their enums to labels the same way.
                    if (ordinal == 0) {
                        labelRes = R.string.rename_case_lower;
                    } else if (ordinal == 1) {
                        labelRes = R.string.rename_case_upper;
                    } else if (ordinal == 2) {
                        labelRes = R.string.rename_case_title;
                    } else {
                        TasksKt.fail();
                        result = null;
                        break;
                    }
                    String stringResource = ActiveCheck.stringResource(labelRes, composer);
                    ActionMenuItem.show(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                NamePart namePart = (NamePart) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    int ordinal = namePart.ordinal();
                    int labelRes;
                    if (ordinal == 0) {
                        labelRes = R.string.rename_part_base;
                    } else if (ordinal == 1) {
                        labelRes = R.string.rename_part_extension;
                    } else if (ordinal == 2) {
                        labelRes = R.string.rename_part_whole;
                    } else {
                        TasksKt.fail();
                        result = null;
                        break;
                    }
                    String stringResource = ActiveCheck.stringResource(labelRes, composer);
                    ActionMenuItem.show(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                DensityScope densityScope = (DensityScope) this.receiver;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                // The 112 and 10 passed to toPx are converted through the density scope. A zero
                // first argument or a zero converted width yields PathResult.EMPTY.
                float px = densityScope.toPx(112.0f);
                if (floatValue != 0.0f && px != 0.0f) {
                    // Worked example, taking toPx(112) as 112, toPx(10) as 10, the first argument
                    // as 400 and the second as 8: min is min(120, 400) = 120, max is floor(400 /
                    // 120) = 3 full segments, and f = 400 - 360 = 40 is left over, so
                    // remainderCount is 1.
                    float min = Math.min(px + floatValue2, floatValue);
                    // At least one full segment is kept. When the first argument is below px plus
                    // the second, min equals the first argument, max is 1 and f is 0, so no
                    // remainder segment is added.
                    int max = Math.max(1, (int) (float) Math.floor(floatValue / min));
                    float f = floatValue - max * min;
                    int remainderCount = f > 0.0f ? 1 : 0;
                    float px2 = densityScope.toPx(10.0f);
                    // Continuing the example: max2 = max(60, 10) = 60, which is under 0.85 * 120 =
                    // 102, so it stays 60; then max3 = max(min(10, 112), 30) = 30.
                    float max2 = Math.max(1.5f * f, px2);
                    float min2 = 0.85f * min;
                    // When the remainder size overshoots 85% of a full segment, it is reset to the
                    // larger of 0.85 * min and 1.2 times the leftover, capped at min.
                    if (max2 > min2) {
                        max2 = Math.min(Math.max(min2, f * 1.2f), min);
                    }
                    float max3 = Math.max(Math.min(px2, px), 0.5f * max2);
                    PathBuilder pathBuilder = new PathBuilder();
                    // The builder receives, in order, the leading max3 segment flagged true, max
                    // full segments of size min, the optional remainder, and a trailing px2
                    // segment flagged true. In the example that is 30, 120, 120, 120, 60, 10.
                    pathBuilder.add(max3, true);
                    for (int i = 0; i < max; i++) {
                        pathBuilder.add(min, false);
                    }
                    for (int i = 0; i < remainderCount; i++) {
                        pathBuilder.add(max2, false);
                    }
                    pathBuilder.add(px2, true);
                    ArrayList segments = (ArrayList) pathBuilder.segments;
                    // advance past the run of segments that share the anchor size
                    int next = pathBuilder.anchorIndex;
                    int end;
                    // end stops on the last index of that run, or stays on anchorIndex when the
                    // following segment differs. It never passes the index returned by lastIndex.
                    do {
                        end = next;
                        if (end >= CollectionOverflowKt.lastIndex(segments)) {
                            break;
                        }
                        next = end + 1;
                    } while (((Segment) segments.get(next)).size == pathBuilder.anchorSize);
                    int anchorIndex = pathBuilder.anchorIndex;
                    float anchorSize = pathBuilder.anchorSize;
                    // layout receives half the anchor size, the anchor index twice, the run end
                    // found above, the anchor size and both input floats.
                    ArrayList laidOut = PathBuilder.layout(anchorIndex, anchorSize / 2.0f, anchorIndex, end, anchorSize, floatValue, floatValue2, segments);
                    result = new PathResult(laidOut);
                } else {
                    result = PathResult.EMPTY;
                }
                break;
            }
            case 10: {
                Callback callback = (Callback) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                callback.invoke(ChangedFlags.of(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                Lambda lambda = (Lambda) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                lambda.invoke(ChangedFlags.of(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                Composer composer = (Composer) this.receiver;
                Modifier modifier = (Modifier) obj;
                Modifier modifier2 = (PointerInput) obj2;
                // An AnimatedModifier is replaced by the modifier its factory builds for this
                // composer, passed through rememberComposed, before chaining. Any other modifier
                // is chained with then as given.
                if (modifier2 instanceof AnimatedModifier) {
                    ComposableFactory factory = ((AnimatedModifier) modifier2).factory;
                    CancellationChecks.castTo(3, factory);
                    modifier2 = ActiveCheck.rememberComposed(composer, (Modifier) factory.invoke(PointerInputDefaults.empty, composer, 0));
                }
                result = modifier.then(modifier2);
                break;
            }
            case 13: {
                ViewState viewState = (ViewState) this.receiver;
                ((Integer) obj).getClass();
                // The first argument is only cast-checked as an Integer. The three type checks are
                // independent, so an object that is a ViewCallback, a ViewListener and a
                // Closeable2 is registered, detached and closed in that order.
                if (obj2 instanceof ViewCallback) {
                    ViewCallback callback = (ViewCallback) obj2;
                    Vault vault = viewState.vault;
                    // The vault is created on the first callback and kept on viewState. Each
                    // callback also goes into viewState.pending.
                    if (vault == null) {
                        Vault emptyVault = ConstantsHolder.emptyVault;
                        vault = new Vault();
                        viewState.vault = vault;
                    }
                    vault.add(callback);
                    viewState.pending.add(callback);
                }
                if (obj2 instanceof ViewListener) {
                    viewState.detach((ViewListener) obj2);
                }
                if (obj2 instanceof Closeable2) {
                    ((Closeable2) obj2).close();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                RefreshState refreshState = (RefreshState) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RefreshIndicator.render(refreshState, composer, ChangedFlags.of(1));
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                TitledItem titledItem = (TitledItem) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Returns the item's title rather than Unit; the read sits inside its own
                // replaceable group.
                composer.startReplaceableGroup(666084174);
                String title = titledItem.title;
                composer.endReplaceableGroup(false);
                result = title;
                break;
            }
            case 16: {
                ListHost listHost = (ListHost) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Streams.list(listHost, composer, ChangedFlags.of(1));
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                ButtonItem buttonItem = (ButtonItem) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                buttonItem.render(ChangedFlags.of(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                ItemHost itemHost = (ItemHost) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                itemHost.render(ChangedFlags.of(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                SelectionStore selectionStore = (SelectionStore) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same remember pattern as branch 4, but for a SelectionStore, with
                    // ResourceFactory.content as the dialog content.
                    boolean changed = composer.changed(selectionStore);
                    Object clearSelectionRef = composer.rememberedValue();
                    if (changed || clearSelectionRef == empty) {
                        ClearSelectionRef ref = new ClearSelectionRef(0, selectionStore, SelectionStore.class, "clearSelection", "clearSelection()V", 0, 21);
                        composer.updateRememberedValue(ref);
                        clearSelectionRef = ref;
                    }
                    Dialogs.show((ValueProvider) (MethodRef) clearSelectionRef, null, false, null, null, ResourceFactory.content, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 20: {
                SelectionState selectionState = (SelectionState) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeAppUtils.selectionContent(selectionState, composer, ChangedFlags.of(1));
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                FileOperationViewModel fileOperationViewModel = (FileOperationViewModel) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(fileOperationViewModel);
                    Object adapter = composer.rememberedValue();
                    // The FunctionAdapter around the view model is rebuilt only when the view
                    // model changed or nothing is remembered. It is then handed to
                    // LaunchedEffectHelper.show with the action content.
                    if (changed || adapter == empty) {
                        adapter = new FunctionAdapter(fileOperationViewModel, 1);
                        composer.updateRememberedValue(adapter);
                    }
                    LaunchedEffectHelper.show((ValueProvider) adapter, null, false, null, null, null, Presets.actionContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                DriveAccessInfo driveAccessInfo = (DriveAccessInfo) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String text;
                    // A non-null owner name fills the access_drive_body format; without one, the
                    // generic body is used. The two branches use different group keys.
                    if (driveAccessInfo.ownerName != null) {
                        composer.startReplaceableGroup(-39179250);
                        text = ActiveCheck.stringResource(R.string.access_drive_body, new Object[]{driveAccessInfo.ownerName}, composer);
                        composer.endReplaceableGroup(false);
                    } else {
                        text = Resources2.stringOf(composer, -39063589, R.string.access_drive_body_generic, composer, false);
                    }
                    ActionMenuItem.show(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                ViewMode viewMode = (ViewMode) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector icon;
                    // LIST mode shows the alternate icon. Every other mode shows the vector held
                    // in the static Presets.viewListIcon.
                    if (viewMode == ViewMode.LIST) {
                        icon = Flows.alternateIcon();
                    } else {
                        // built once and cached
                        icon = Presets.viewListIcon;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    true, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidFill fill = new SolidFill(Colors.iconFill);
                            PathCommandBuilder path = new PathCommandBuilder(28);
                            path.moveTo(3.0f, 5.0f);
                            path.verticalLineToRelative(14.0f);
                            path.horizontalLineToRelative(18.0f);
                            path.verticalLineTo(5.0f);
                            path.horizontalLineTo(3.0f);
                            path.close();
                            path.moveTo(7.0f, 7.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineTo(5.0f);
                            path.verticalLineTo(7.0f);
                            path.horizontalLineTo(7.0f);
                            path.close();
                            path.moveTo(5.0f, 13.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineTo(5.0f);
                            path.close();
                            path.moveTo(5.0f, 15.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineTo(5.0f);
                            path.verticalLineTo(15.0f);
                            path.close();
                            path.moveTo(19.0f, 17.0f);
                            path.horizontalLineTo(9.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(10.0f);
                            path.verticalLineTo(17.0f);
                            path.close();
                            path.moveTo(19.0f, 13.0f);
                            path.horizontalLineTo(9.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(10.0f);
                            path.verticalLineTo(13.0f);
                            path.close();
                            path.moveTo(19.0f, 9.0f);
                            path.horizontalLineTo(9.0f);
                            path.verticalLineTo(7.0f);
                            path.horizontalLineToRelative(10.0f);
                            path.verticalLineTo(9.0f);
                            path.close();
                            // All seven subpaths share one fill and are added to the builder as a
                            // single path. The built vector is stored in Presets before it is
                            // shown.
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                            icon = builder.build();
                            Presets.viewListIcon = icon;
                        }
                    }
                    ActionButton.show(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                ArchiveFormat2 archiveFormat2 = (ArchiveFormat2) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    int ordinal = archiveFormat2.ordinal();
                    int labelRes;
                    if (ordinal == 0) {
                        labelRes = R.string.files_archive_format_zip;
                    } else if (ordinal == 1) {
                        labelRes = R.string.files_archive_format_tar;
                    } else if (ordinal == 2) {
                        labelRes = R.string.files_archive_format_tar_gz;
                    } else if (ordinal == 3) {
                        labelRes = R.string.files_archive_format_tar_bz2;
                    } else if (ordinal == 4) {
                        labelRes = R.string.files_archive_format_tar_xz;
                    } else {
                        TasksKt.fail();
                        result = null;
                        break;
                    }
                    String stringResource = ActiveCheck.stringResource(labelRes, composer);
                    ActionMenuItem.show(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }
            case 26: {
                HistoryStore historyStore = (HistoryStore) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(historyStore);
                    Object clearHistoryRef = composer.rememberedValue();
                    if (changed || clearHistoryRef == empty) {
                        // The clearHistory reference is rebuilt when historyStore changed or
                        // nothing is remembered. It is then passed to LaunchedEffectHelper.show
                        // with the clear-history content.
                        HistoryCallable ref = new HistoryCallable(0, historyStore, HistoryStore.class, "clearHistory", "clearHistory()Lkotlinx/coroutines/Job;",
                                8, 0);
                        composer.updateRememberedValue(ref);
                        clearHistoryRef = ref;
                    }
                    LaunchedEffectHelper.show((ValueProvider) clearHistoryRef, null, false, null, null, null, IconSet.clearHistoryContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 27: {
                BadgeItem badgeItem = (BadgeItem) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                badgeItem.render(ChangedFlags.of(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 28: {
                LabelStub labelStub = (LabelStub) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The label comes straight from labelStub.labelRes, so no enum-to-resource
                    // mapping is involved.
                    String stringResource = ActiveCheck.stringResource(labelStub.labelRes, composer);
                    ActionMenuItem.show(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // Reached by every id not handled above, so the receiver must be a ListStore. The
                // clearSelection reference follows the same remember pattern as branches 4 and 19.
                ListStore listStore = (ListStore) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(listStore);
                    Object clearSelectionRef = composer.rememberedValue();
                    if (changed || clearSelectionRef == empty) {
                        ClearSelectionListRef ref = new ClearSelectionListRef(0, listStore, ListStore.class, "clearSelection", "clearSelection()V", 0, 2);
                        composer.updateRememberedValue(ref);
                        clearSelectionRef = ref;
                    }
                    Dialogs.show((ValueProvider) (MethodRef) clearSelectionRef, null, false, null, null, Preconditions.content, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
