/*
 * One function class that serves two unrelated callbacks, chosen by the constructor. Mode 0 adds
 * accessibility actions for a bottom sheet, and mode 1 fills a lazy list for a storage screen.
 * Both constructors store their arguments in the same eight generic fields, and invoke casts them
 * back according to mode, so a field's meaning depends on which constructor ran. Both branches
 * return the unit value.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ScreenContentLambda implements UnaryFunction {
    /**
     * The value is 0 for sheet semantics and 1 for the storage list; it selects the branch in
     * invoke and fixes how every other field is cast.
     */
    public final int mode;
    public final Object state;
    public final Object onAction;
    /**
     * Holds the expand label in mode 0 and the item list in mode 1, which is why the field is
     * typed Serializable.
     */
    public final Serializable title;
    public final Object subtitle;
    public final boolean showHeader;
    public final Object actions;
    public final Object footer;

    /**
     * Storage list setup: state holds the observed UI state, onAction the storage actions, title
     * the items, subtitle the tool handler, actions the view state and footer the item handler.
     */
    public ScreenContentLambda(ObservedState uiState, StorageActions storageActions, ArrayList items, UnaryFunction toolHandler, boolean showHeader, ViewState viewState, ContentCallback itemHandler) {
        this.mode = 1;
        this.state = uiState;
        this.onAction = storageActions;
        this.title = items;
        this.subtitle = toolHandler;
        this.showHeader = showHeader;
        this.actions = viewState;
        this.footer = itemHandler;
    }

    /**
     * Sheet semantics setup: state holds the sheet, onAction the dismiss label, title the expand
     * label, subtitle the collapse label, actions the value provider and footer the launch scope.
     */
    public ScreenContentLambda(boolean showHeader, SheetState sheetState, String dismissLabel, String expandLabel, String collapseLabel, ValueProvider valueProvider, LaunchScope launchScope) {
        this.mode = 0;
        this.showHeader = showHeader;
        this.state = sheetState;
        this.onAction = dismissLabel;
        this.title = expandLabel;
        this.subtitle = collapseLabel;
        this.actions = valueProvider;
        this.footer = launchScope;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object footer = this.footer;
        Object actions = this.actions;
        boolean showHeader = this.showHeader;
        Object subtitle = this.subtitle;
        Serializable title = this.title;
        Object onAction = this.onAction;
        Object state = this.state;
        // The default branch handles mode 1 and would also receive any other value.
        switch (mode) {
            case 0:
                SheetState sheetState = (SheetState) state;
                DragState dragState = sheetState.dragState;
                String dismissLabel = (String) onAction;
                String expandLabel = (String) title;
                String collapseLabel = (String) subtitle;
                ValueProvider valueProvider = (ValueProvider) actions;
                LaunchScope launchScope = (LaunchScope) footer;
                SemanticsBuilder semantics = (SemanticsBuilder) obj;
                // Without the header flag, no semantics actions are added at all.
                if (showHeader) {
                    ProviderCall dismissCall = new ProviderCall(6, valueProvider);
                    PropertyRef[] properties = SemanticsProps.PROPERTIES;
                    semantics.set(SemanticsActions.DISMISS, new LabeledAction(dismissLabel, dismissCall));
                    // A sheet resting at partially expanded gets an expand action. Otherwise a
                    // collapse action is added only if partially expanded is one of the drag
                    // anchors, so a sheet without that anchor offers only dismiss.
                    if (((SheetPosition) dragState.currentValue.getValue()) == SheetPosition.PartiallyExpanded) {
                        ExpandLambda expandLambda = new ExpandLambda(19, sheetState, launchScope, sheetState);
                        semantics.set(SemanticsActions.EXPAND, new LabeledAction(expandLabel, expandLambda));
                    } else if (dragState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
                        CollapseLambda collapseLambda = new CollapseLambda(4, sheetState, launchScope);
                        semantics.set(SemanticsActions.COLLAPSE, new LabeledAction(collapseLabel, collapseLambda));
                    }
                }
                return unit;
            default:
                ObservedState uiState = (ObservedState) state;
                StorageActions storageActions = (StorageActions) onAction;
                ArrayList items = (ArrayList) title;
                UnaryFunction toolHandler = (UnaryFunction) subtitle;
                ViewState viewState = (ViewState) actions;
                ContentCallback itemHandler = (ContentCallback) footer;
                ListBuilder builder = (ListBuilder) obj;
                // The volume picker appears only with more than one volume; a device with a single
                // volume skips it.
                if (((StorageUiState) uiState.getValue()).volumes.size() > 1) {
                    StorageSectionLambda volumePicker = new StorageSectionLambda(storageActions, uiState, 0);
                    ListBuilder.addItem(builder, "volume-picker", new RestartableLambda(469502905, volumePicker, true), 2);
                }
                VolumeInfo volume = ((StorageUiState) uiState.getValue()).selectedVolume();
                // Totals need a selected volume and are left out when none is selected.
                if (volume != null) {
                    TotalsLambda totalsLambda = new TotalsLambda(14, volume, items);
                    ListBuilder.addItem(builder, "totals", new RestartableLambda(-2136547076, totalsLambda, true), 2);
                }
                // The tools header, tools, trash and scan controls are always added, in that
                // order, before any breakdown content.
                ListBuilder.addItem(builder, "tools-header", StorageSections.TOOLS_HEADER, 2);
                ToolsLambda toolsLambda = new ToolsLambda(2, toolHandler, showHeader);
                ListBuilder.addItem(builder, "tools", new RestartableLambda(1133246101, toolsLambda, true), 2);
                TrashLambda trashLambda = new TrashLambda(toolHandler, viewState, 2);
                ListBuilder.addItem(builder, "trash", new RestartableLambda(-672257194, trashLambda, true), 2);
                StorageSectionLambda scanControls = new StorageSectionLambda(storageActions, uiState, 1);
                ListBuilder.addItem(builder, "scan-controls", new RestartableLambda(1817206807, scanControls, true), 2);
                // With a nonzero total, a category breakdown follows, then the largest files. With
                // a zero total and no scan running, an empty placeholder is shown; while a
                // zero-total scan runs, nothing more is added.
                if (((StorageUiState) uiState.getValue()).breakdown.total > 0) {
                    ListBuilder.addItem(builder, "breakdown-header", StorageSections.BREAKDOWN_HEADER, 2);
                    List list = ((StorageUiState) uiState.getValue()).breakdown.categories();
                    KeyLambda keyLambda = new KeyLambda(4);
                    int size = list.size();
                    ItemKeyLambda itemKeyLambda = new ItemKeyLambda(27, keyLambda, list);
                    ItemTypeLambda itemTypeLambda = new ItemTypeLambda(10, list);
                    BreakdownItemLambda breakdownItemLambda = new BreakdownItemLambda(list, uiState, 2);
                    // Keys, content types and item content are all computed per index from the
                    // same list, so they stay aligned with size.
                    builder.addItems(size, itemKeyLambda, itemTypeLambda, new RestartableLambda(802480018, breakdownItemLambda, true));
                    ListBuilder.addItem(builder, "largest-header", StorageSections.LARGEST_HEADER, 2);
                    // At most 20 files are listed; for example, 35 largest files show only the
                    // first 20.
                    List list2 = ListUtils.take((Iterable) ((StorageUiState) uiState.getValue()).breakdown.largestFiles, 20);
                    KeyLambda keyLambda2 = new KeyLambda(5);
                    int size2 = list2.size();
                    ItemKeyLambda itemKeyLambda2 = new ItemKeyLambda(28, keyLambda2, list2);
                    ItemTypeLambda itemTypeLambda2 = new ItemTypeLambda(11, list2);
                    LargestItemLambda largestItemLambda = new LargestItemLambda(2, list2, itemHandler, list2);
                    builder.addItems(size2, itemKeyLambda2, itemTypeLambda2, new RestartableLambda(802480018, largestItemLambda, true));
                } else if (!((StorageUiState) uiState.getValue()).scanning) {
                    ListBuilder.addItem(builder, "empty", StorageSections.EMPTY, 2);
                }
                return unit;
        }
    }
}
