/*
 * Packs up to three captured values and an integer kind into one two-argument function object.
 * invoke(p1, p2) switches on kind, casts first, second and third to the types that branch expects,
 * and forwards them. Most branches treat p1 as a Composer and hand the values to a single
 * composable. Kinds 3, 14, 18, 19 and 24 build their UI inline and use composer.shouldExecute to
 * decide whether to skip. Kinds 7, 23 and 26 take arguments that are not a Composer. The slot each
 * constructor writes a value into must match the slot the chosen kind reads from.
 */
package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.aldemex.filemanager.R;

import io.ktor.server.engine.BaseApplicationResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

// Shared two-argument lambda; kind selects which captured call invoke(...) makes.
public final class ComposeLambda implements Function2 {

    /**
     * Branch selector for invoke. Any value outside 0 to 28, negative values included, falls
     * through to the default PathBar branch.
     */
    public final int kind;
    /**
     * first, second and third are untyped and each branch casts them. A value stored in the wrong
     * slot, or of the wrong type, fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in positional order: first, second, third.
     */
    public ComposeLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Uses the same slot order as the four-argument constructor, but takes kind last.
     */
    public ComposeLambda(Object first, Object second, Object third, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameter order differs here: the first argument goes into third and the Lambda goes
     * into second. Callers must therefore pass the value their kind reads from third in the first
     * position.
     */
    public ComposeLambda(Object third, Object first, Lambda second, int mask, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Here the Function0 argument lands in third and the last Object lands in second. Kinds such
     * as 2, 9, 17, 21, 25 and the default read a Function0 from third.
     */
    public ComposeLambda(Object first, Function0 third, Object second, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Returns Unit.INSTANCE for every kind except two. Kind 7 returns whatever
     * BaseApplicationResponse.b yields. Kind 18 returns null for a route that is neither a
     * PickRequest nor a SaveRequest. Only the inline-UI kinds read p2 as an int changed mask; kind
     * 7 reads it as a List.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // The delegating kinds pass updateChangedFlags with a fixed value (1, 385, 391 or
                // 433) in place of anything derived from p2.
                ComposeContent state = (ComposeContent) first;
                Function1 onCreate = (Function1) second;
                Function0 onClose = (Function0) third;
                Composer composer = (Composer) p1;
                PanelScreens.TabStrip(state, onCreate, onClose, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) first;
                Function1 setActionMenuVisible = (Function1) second;
                String mainContentDesc = (String) third;
                Composer composer = (Composer) p1;
                TopBars.DualTopBar(title, setActionMenuVisible, mainContentDesc, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // This kind reads its Function0 from third and passes it as the first argument to
                // renderContent.
                Function0 onAction = (Function0) third;
                ComposeDelegate delegate = (ComposeDelegate) first;
                ContentBlock content = (ContentBlock) second;
                Composer composer = (Composer) p1;
                Utils.renderContent(onAction, delegate, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                MutableStateValue pagerState = (MutableStateValue) second;
                ContentBlock content = (ContentBlock) third;
                Composer composer = (Composer) p1;
                int changedMask = (int) p2;
                // This is the skip check shared by the inline kinds. For example, a mask of 2
                // gives shouldExecute(0, false). When shouldExecute returns false, the whole group
                // is skipped with skipToGroupEnd instead of being rebuilt.
                if (composer.shouldExecute(changedMask & 1, (changedMask & 3) != 2)) {
                    // The callback is created only when the remembered slot still holds
                    // EmptyMarkers.EMPTY. There is no change check, so it keeps the pagerState
                    // captured at that time on later passes.
                    Object callback = composer.rememberedValue();
                    if (callback == EmptyMarkers.EMPTY) {
                        callback = new StateUpdateLambda(pagerState, 0);
                        composer.updateRememberedValue(callback);
                    }
                    Modifier withCallback = LayoutComposables.withStateCallback(modifier, (Function1) callback);
                    MeasureRule measureRule = BoxLayouts.boxMeasureRule(Alignments.TOP_START, true);
                    // The key hash, the composition-local map and the materialized modifier are
                    // gathered before the node is started. The setters below then write them into
                    // the node.
                    int compositeKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
                    LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materializeModifier(composer, withCallback);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    // When inserting is true, a new node is created through
                    // LayoutNodes.CONSTRUCTOR; otherwise useNode takes the existing one.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The same setter order (measure rule, local map, key hash, apply, then
                    // modifier) is repeated in kind 18.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_RULE, composer, measureRule);
                    NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, currentCompositionLocalMap);
                    Integer keyHash = compositeKeyHash;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                    NodeUpdater.apply(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    // The content is invoked last, once every setter has been applied.
                    ContentInvoker.invokeContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) first;
                ActionBarState barState = (ActionBarState) second;
                ScreenController controller = (ScreenController) third;
                Composer composer = (Composer) p1;
                ActionBars.RightActions(modifier, barState, controller, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ActionBarState barState = (ActionBarState) first;
                ActionSet actions = (ActionSet) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) p1;
                ActionBars.LeftActions(barState, actions, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                ContentBlock icon = (ContentBlock) first;
                Modifier modifier = (Modifier) second;
                ContentBlock label = (ContentBlock) third;
                Composer composer = (Composer) p1;
                IconTabs.SystemIconTab(icon, modifier, label, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
            case 7: {
                // This is not a composable call: p1 is a header name String and p2 is a List. The
                // result of BaseApplicationResponse.b is returned as is.
                ResponseTarget target = (ResponseTarget) first;
                HeaderValues headers = (HeaderValues) second;
                BaseApplicationResponse response = (BaseApplicationResponse) third;
                String name = (String) p1;
                return BaseApplicationResponse.b(
                        target,
                        headers,
                        response,
                        name,
                        (List) p2);
            }
            case 8: {
                BottomBarState barState = (BottomBarState) first;
                Function1 onAction = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) p1;
                MotionHelpers.ImportBottomBar(barState, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 9: {
                MountState state = (MountState) first;
                // connect is read from third and cancel from second.
                Function0 connect = (Function0) third;
                Function0 cancel = (Function0) second;
                Composer composer = (Composer) p1;
                TopBars.MountBottomBar(state, connect, cancel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                ImportScreenState screenState = (ImportScreenState) first;
                ImportActions actions = (ImportActions) second;
                ContentBlock content = (ContentBlock) third;
                Composer composer = (Composer) p1;
                ImportScreens.ImportScreenContent(screenState, actions, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier) first;
                ToolActionState actionState = (ToolActionState) second;
                ContentBlock content = (ContentBlock) third;
                Composer composer = (Composer) p1;
                ActionBars.ToolActionBar(modifier, actionState, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 12: {
                FileEntry entry = (FileEntry) first;
                Modifier modifier = (Modifier) second;
                FileDetailsHandler handler = (FileDetailsHandler) third;
                Composer composer = (Composer) p1;
                ComposeHelpers.FileDetails(RecomposeScopeImplKt.updateChangedFlags(1), entry, handler, composer, modifier);
                return Unit.INSTANCE;
            }
            case 13: {
                PathPickerState pickerState = (PathPickerState) first;
                Function1 onPathChange = (Function1) second;
                Function1 onConfirm = (Function1) third;
                Composer composer = (Composer) p1;
                ComposeAppUtils.PathPicker(pickerState, onPathChange, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                StateValue archiveState = (StateValue) first;
                StateValue uiState = (MutableStateValue) second;
                FileOperationViewModel viewModel = (FileOperationViewModel) third;
                Composer composer = (Composer) p1;
                int changedMask = (int) p2;
                if (composer.shouldExecute(changedMask & 1, (changedMask & 3) != 2)) {
                    ArchiveDisplay currentArchive = (ArchiveDisplay) archiveState.getValue();
                    // The bar is shown only while an archive is present and the import state is
                    // not busy. A null archive hides it whatever the busy flag says.
                    boolean visible = currentArchive != null && !((ImportUiState) uiState.getValue()).isBusy();
                    // The enter motion combines a slide driven by tween(400, 2, DEFAULT_EASING)
                    // with a fade-in. The exit motion combines a ScaleSpec built from 0.0F,
                    // TransformOrigins.CENTER and the default spec with a fade-out.
                    EnterMotion enterTransition = Transitions.slideIn(
                            6,
                            MotionHelpers.tween(
                                    400,
                                    2,
                                    Easings.DEFAULT_EASING)).plus(Transitions.fadeIn(
                            Easings.defaultSpec(),
                            2));
                    FiniteAnimSpec scaleSpec = Easings.defaultSpec();
                    long origin = TransformOrigins.CENTER;
                    // The content lambda is remembered under a fixed key. It receives the archive
                    // read in this pass even when visible is false, so that archive may be null.
                    VisibilityComposables.AnimatedContentBox(
                            visible, null, enterTransition,
                            new ExitMotion(new TransitionData(
                                    null, null, null, new ScaleSpec(
                                            0.0F,
                                            origin,
                                            scaleSpec), null, 119)).plus(
                                    Transitions.fadeOut(Easings.defaultSpec(), 2)),
                            null, ComposeHelpers.rememberLambda(-1076135024, new ImportBarLambda(2, currentArchive,
                                    viewModel), composer), composer, 196608, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ImportUiState uiState = (ImportUiState) first;
                Function1 onBack = (Function1) second;
                Function1 onConfirm = (Function1) third;
                Composer composer = (Composer) p1;
                ImportComposables.ImportHeader(uiState, onBack, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                StorageVolumeInfo item = (StorageVolumeInfo) first;
                Modifier modifier = (Modifier) second;
                List entries = (List) third;
                Composer composer = (Composer) p1;
                LayoutComposables.VolumeList(item, modifier, entries, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                FolderState folderState = (FolderState) first;
                Function0 onClick = (Function0) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                FolderComposables.PinnedFolders(folderState, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                IntentRequest route = (IntentRequest) first;
                Iterable storageFiles = (ArrayList) second;
                Function0 onConfirm = (Function0) third;
                Composer restartGroup = (Composer) p1;
                int changed = (int) p2;
                // Renders a padded column whose contents depend on whether route is a PickRequest
                // or a SaveRequest.
                if (restartGroup.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    Modifier padded = Paddings.padding(root, 16.0F);
                    // Uses the same node sequence as kind 3, but with a column measure rule and a
                    // root modifier padded by 16.
                    ColumnRule columnRule = Columns.columnMeasureRule(Arrangements.TOP, Alignments.START, restartGroup, 0);
                    int hashCodeCurrent = Long.hashCode(restartGroup.currentCompositeKeyHash);
                    LocalValueMap localMap = restartGroup.currentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materializeModifier(restartGroup, padded);
                    UiNode.Companion.getClass();
                    restartGroup.startReusableNode();
                    if (restartGroup.inserting) {
                        restartGroup.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        restartGroup.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_RULE, restartGroup, columnRule);
                    NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, restartGroup, localMap);
                    Integer keyHash = hashCodeCurrent;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, restartGroup, keyHash);
                    NodeUpdater.apply(restartGroup);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, restartGroup, materialized);
                    // Each branch opens a replaceable group under its own key and closes it with
                    // endGroup(false) before the final endGroup(true).
                    if (route instanceof PickRequest) {
                        restartGroup.startReplaceableGroup(775287316);
                        // Hidden entries are never offered.
                        ArrayList visibleFiles = new ArrayList<>();
                        // Both filtered lists keep the iteration order of storageFiles.
                        for (Object obj : storageFiles) {
                            if (!((FileEntry) obj).isHidden) {
                                visibleFiles.add(obj);
                            }
                        }
                        // Keep entries whose MIME type (declared or derived from the extension) fits the request.
                        ArrayList matchingFiles = new ArrayList<>();
                        for (Object obj : visibleFiles) {
                            FileEntry next = (FileEntry) obj;
                            String requested = ((PickRequest) route).mimeType;
                            boolean accepted;
                            if (!requested.equals("*/*") && requested.length() != 0) {
                                String fileType = next.mimeType;
                                if (fileType != null) {
                                    accepted = StringChecks.endsWith(requested, "/*", false)
                                            ? StringChecks.startsWith(fileType, StringSearch.substringBefore(requested, "*"), false)
                                            : StringChecks.equalsText(fileType, requested, true);
                                } else {
                                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                                    String extension = next.extension().toLowerCase(Locale.ROOT);
                                    // getMimeTypeFromExtension returns null for an extension it
                                    // has no mapping for, and such entries are rejected.
                                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension);
                                    if (mimeTypeFromExtension == null || (StringChecks.endsWith(requested, "/*", false)
                                            ? !StringChecks.startsWith(mimeTypeFromExtension, StringSearch.substringBefore(requested, "*"), false)
                                            : !StringChecks.equalsText(mimeTypeFromExtension, requested, true))) {
                                        accepted = false;
                                    } else {
                                        accepted = true;
                                    }
                                }
                            } else {
                                accepted = true;
                            }
                            if (accepted) {
                                matchingFiles.add(obj);
                            }
                        }
                        boolean allowMultiple = ((PickRequest) route).allowMultiple;
                        // A single-pick request with more than one match blocks confirmation. For
                        // example, with allowMultiple false and 3 matches, tooManySelected is true
                        // and enabled below becomes false; with 1 match the button stays enabled.
                        boolean tooManySelected = !allowMultiple && matchingFiles.size() > 1;
                        int groupKey;
                        int titleRes;
                        // The title resource and its group key are chosen together, so each title
                        // variant lives in its own group.
                        if (allowMultiple) {
                            groupKey = 775686720;
                            titleRes = R.string.intent_pick_title_multi;
                        } else {
                            groupKey = 775795654;
                            titleRes = R.string.intent_pick_title;
                        }
                        String title = ResourceGroups.groupedString(restartGroup, groupKey, titleRes, restartGroup, false);
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        Texts.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) restartGroup.consume(typography)).title, restartGroup, 0, 0, 131070);
                        // The wrong-type warning appears only when visible entries exist but none
                        // of them match. With no visible entries at all, no warning is shown. In
                        // both cases the button is disabled because matchingFiles is empty.
                        if (!visibleFiles.isEmpty() && matchingFiles.isEmpty()) {
                            restartGroup.startReplaceableGroup(776192113);
                            String wrongType = ComposeSupport.stringResource(R.string.intent_pick_wrong_type, restartGroup);
                            TextStyleSpec bodyStyle = ((TextStyles) restartGroup.consume(typography)).body;
                            Texts.Text(wrongType, null, ((Palette) restartGroup.consume(ColorLocals.LOCAL_COLORS)).warningColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle, restartGroup, 0, 24960, 110586);
                        } else {
                            // The no-warning path opens an empty group under a different key, so
                            // the endGroup(false) below closes a group on both paths.
                            restartGroup.startReplaceableGroup(773153896);
                        }
                        restartGroup.endGroup(false);
                        // Enabling requires at least one match and, for a single pick, no more
                        // than one.
                        boolean enabled = !matchingFiles.isEmpty() && !tooManySelected;
                        Buttons.PrimaryButton(onConfirm, Paddings.paddingOf(Sizes.fillWidth(root, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), enabled, null, null, null, null, null, ComposeHelpers.rememberLambda(-1391294, new PickerContentLambda(matchingFiles, 10), restartGroup), restartGroup, 805306416, 504);
                        restartGroup.endGroup(false);
                    } else {
                        // A route that is neither a PickRequest nor a SaveRequest opens and closes
                        // an empty group, calls Errors.noWhenBranch and returns null.
                        if (!(route instanceof SaveRequest)) {
                            restartGroup.startReplaceableGroup(1964671168);
                            restartGroup.endGroup(false);
                            Errors.noWhenBranch();
                            return null;
                        }
                        // The save path shows only a title and a button whose content lambda is
                        // built from the route itself.
                        restartGroup.startReplaceableGroup(777339392);
                        Texts.Text(ComposeSupport.stringResource(R.string.intent_save_title, restartGroup), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) restartGroup.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).title, restartGroup, 0, 0, 131070);
                        Buttons.PrimaryButton(onConfirm, Paddings.paddingOf(Sizes.fillWidth(root, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null, null, null, ComposeHelpers.rememberLambda(-1982401621, new PickerContentLambda(route, 11), restartGroup), restartGroup, 805306416, 508);
                        restartGroup.endGroup(false);
                    }
                    restartGroup.endGroup(true);
                } else {
                    restartGroup.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ShareHost shareHost = (ShareHost) first;
                MutableStateValue items = (MutableStateValue) second;
                MutableStateValue deleteRequest = (MutableStateValue) third;
                Composer composer = (Composer) p1;
                int changedMask = (int) p2;
                if (composer.shouldExecute(changedMask & 1, (changedMask & 3) != 2)) {
                    // The action strip is composed only while at least one URI is selected.
                    // Otherwise an empty group under another key keeps the endGroup(false) below
                    // paired.
                    if (!((Collection) ((LargeFilesUiState) items.getValue()).selectedUris).isEmpty()) {
                        composer.startReplaceableGroup(1553894500);
                        IconAsset deleteIcon = UiHelpers.deleteIcon();
                        String deleteLabel = ComposeSupport.stringResource(R.string.common_delete, composer);
                        // onDelete has no change check, so it is built once with the deleteRequest
                        // state captured at that time.
                        Object onDelete = composer.rememberedValue();
                        if (onDelete == EmptyMarkers.EMPTY) {
                            onDelete = new StateToggleLambda(deleteRequest, 13);
                            composer.updateRememberedValue(onDelete);
                        }
                        Function0 deleteAction = (Function0) onDelete;
                        // Delete is disabled while a deletion is running; share is always passed
                        // true.
                        boolean deleteEnabled = !((LargeFilesUiState) items.getValue()).isDeleting;
                        ActionItem deleteItem = new ActionItem(deleteIcon, deleteLabel, deleteAction, deleteEnabled, true);
                        IconAsset shareIcon = ShareIcons.shareIcon();
                        String shareLabel = ComposeSupport.stringResource(R.string.common_share, composer);
                        // The non-short-circuit | makes both checks run every time. The share
                        // lambda is rebuilt when shareHost or items changed, or when nothing has
                        // been remembered yet.
                        boolean invalid = composer.changedInstance(shareHost) | composer.changed(items);
                        Object onShare = composer.rememberedValue();
                        if (invalid || onShare == EmptyMarkers.EMPTY) {
                            onShare = new ShareLambda(shareHost, items, 1);
                            composer.updateRememberedValue(onShare);
                        }
                        ActionItem[] actionItems = new ActionItem[2];
                        actionItems[0] = deleteItem;
                        Function0 shareAction = (Function0) onShare;
                        actionItems[1] = new ActionItem(shareIcon, shareLabel, shareAction, true, false);
                        List actions = Lists.listOf(actionItems);
                        String[] units = FileSizes.UNITS;
                        // Sums the sizes of selectedFiles into a long. For example, files of 1000
                        // and 2500 give 3500, which FileSizes.format turns into the argument of
                        // the common_frees text.
                        long totalSize = 0L;
                        for (FileEntry f : (ArrayList<FileEntry>) ((LargeFilesUiState) items.getValue()).selectedFiles()) {
                            totalSize += f.size;
                        }
                        VisibilityComposables.ActionStrip(actions, null, null, ComposeSupport.formattedStringResource(R.string.common_frees, new Object[]{FileSizes.format(totalSize)}, composer), composer, 0);
                    } else {
                        composer.startReplaceableGroup(1547863047);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Object[] options = (Object[]) third;
                ComposeContent content = (ComposeContent) first;
                Function1 onSelect = (Function1) second;
                Composer composer = (Composer) p1;
                ChoiceComposables.ChoiceList(options, content, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                ToolActionItem actionItem = (ToolActionItem) first;
                Function0 onClick = (Function0) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                ToolComposables.ToolAction(actionItem, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 22: {
                ListScrollState scrollState = (ListScrollState) first;
                ListConfig config = (ListConfig) second;
                ContentBlock content = (ContentBlock) third;
                Composer composer = (Composer) p1;
                LayoutComposables.ScrollContainer(scrollState, config, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 23: {
                TaskScope scope = (TaskScope) first;
                AnimatableValue animatable = (AnimatableValue) second;
                ListScrollState scrollState = (ListScrollState) third;
                float target = (float) p1;
                // p1 is the target float. The AnimateLambda is handed to UiHelpers.launch together
                // with scope, and this branch returns Unit as soon as launch returns.
                UiHelpers.launch(scope, null, null, new AnimateLambda(target, animatable, scrollState, null), 3);
                return Unit.INSTANCE;
            }
            case 24: {
                ScreenController controller = (ScreenController) first;
                Context context = (Context) second;
                Function0 onDone = (Function0) third;
                Composer composer = (Composer) p1;
                int changedMask = (int) p2;
                if (composer.shouldExecute(changedMask & 1, (changedMask & 3) != 2)) {
                    // The button callback is rebuilt when controller, context or onDone changes.
                    // The | operator keeps all three checks running.
                    boolean invalidate = composer.changedInstance(controller) | composer.changedInstance(context) | composer.changed(onDone);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalidate || rememberedValue == EmptyMarkers.EMPTY) {
                        rememberedValue = new ActionLambda(24, controller, context, onDone);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Buttons.SecondaryButton((Function0) rememberedValue, null, false, null, null, null, StaticContents.BUTTON_LABEL, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ScreenController controller = (ScreenController) first;
                Function0 onShow = (Function0) third;
                Function0 onHide = (Function0) second;
                Composer composer = (Composer) p1;
                PanelScreens.VisibilityPanel(controller, onShow, onHide, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 26: {
                FloatHolder consumed = (FloatHolder) first;
                ScrollLogic logic = (ScrollLogic) second;
                ScrollLogicHolder holder = (ScrollLogicHolder) third;
                float delta = (float) p1;
                // consumed.value holds how much of delta earlier dispatches used, and only the
                // remainder is sent. For delta 10 and consumed 4, the value 6 goes through
                // reverseIfNeeded and toOffset. If the dispatched result comes back as 6,
                // consumed.value becomes 10.
                long available = logic.toOffset(logic.reverseIfNeeded(delta - consumed.value));
                ScrollLogic targetLogic = holder.logic;
                // The dispatch goes through holder.logic and its scrollScope. The result is
                // converted back with toFloat and reverseIfNeeded of logic.
                float consumedDelta = logic.reverseIfNeeded(logic.toFloat(targetLogic.dispatchScroll(targetLogic.scrollScope, available, 1)));
                consumed.value += consumedDelta;
                return Unit.INSTANCE;
            }
            case 27: {
                Function2 topBar = (Function2) first;
                ContentBlock content = (ContentBlock) second;
                ScaffoldState scaffoldState = (ScaffoldState) third;
                Composer composer = (Composer) p1;
                ScaffoldComposables.ScaffoldContent(topBar, content, scaffoldState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                StorageVolumeInfo volume = (StorageVolumeInfo) first;
                ArrayList paths = (ArrayList) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) p1;
                CommonUtils.VolumeSection(volume, paths, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Reached by every kind not matched above.
            default: {
                PathBarState pathState = (PathBarState) first;
                Function0 onClick = (Function0) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                CommonUtils.PathBar(pathState, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
