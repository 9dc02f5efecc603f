/*
 * Single callback type whose invoke picks one of many UI actions by kind and casts its three
 * captured objects to the types that action needs. The constructors store the captures but not
 * always in argument order, so a caller must pick the kind whose casts match what it passed. Kinds
 * 14 and 15 have their own constructors. Most actions change the given state holders, call
 * handlers or launch coroutine work, and then return the unit instance. A few build and return a
 * value instead, such as a sorted list, bounds, or a UI state object.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.aldemex.filemanager.core.database.NetworkLocationEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ActionTask implements ValueProvider {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores the third argument as the third slot and the second as the second, with a
    * caller-chosen kind.
    */
   public ActionTask(Object first, WritableState third, WritableState second, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Fixed to kind 15: two states and a count provider, read later when invoke builds the item
    * content spec.
    */
   public ActionTask(WritableState third, WritableState first, ValueProvider second) {
      this.kind = 15;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixed to kind 14: the host, the root owner and the context snapshot used by the nested run in
    * invoke.
    */
   public ActionTask(RecomposeHost composer, SlotOwner state, HostContext prevState, ParentJob job) {
      this.kind = 14;
      this.first = composer;
      this.second = state;
      this.third = prevState;
   }

   /**
    * General form; the objects must have the types the chosen kind casts to, or invoke throws
    * ClassCastException.
    */
   public ActionTask(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      // The fields are copied to locals once. done is the unit result returned by every action
      // that produces no value.
      int kind = this.kind;
      int clipChanged = 0;
      boolean importReady = true;
      Object result = null;
      UnitResult done = UnitResult.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         // Clears the third state, then opens the system uninstall screen for the APK's package.
         // 268435456 is FLAG_ACTIVITY_NEW_TASK.
         case 0:
            {
               ActivityLauncher launcher = (ActivityLauncher) first;
               ApkFileInfo item = (ApkFileInfo) second;
               ((WritableState) third).setValue(null);
               String pkg = item.packageName;
               Intent intent = new Intent("android.intent.action.DELETE");
               Uri uri = Uri.parse("package:".concat(pkg));
               Intent deleteIntent = intent.setData(uri).addFlags(268435456);
               launcher.launch(deleteIntent);
               return done;
            }
         // Enters the callback scope, then updates the pool counter in a compare-and-set loop that
         // retries when another thread changed it. Example: with bits 27-30 holding 3 and token id
         // 3 the count drops by one; with id 4 the loop writes back the same value.
         case 1:
            {
               CallbackScope scope = (CallbackScope) first;
               PoolState pool = (PoolState) second;
               SlotToken token = (SlotToken) third;
               scope.enter();
               AtomicInteger counter = (BoundedCounter) pool.counter;
               int id = token.id;
               int current;
               // the count is only decremented while bits 27-30 match the token id
               do {
                  current = counter.get();
               } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == id ? current - 1 : current));
               return done;
            }
         // Only when the command can launch does it start a CommandTask in the scope and hide the
         // dialog; otherwise the dialog stays open.
         case 2:
            {
               PendingCommand command = (PendingCommand) first;
               TaskScope scope = (TaskScope) second;
               WritableState showDialog = (WritableState) third;
               if (command.canLaunch()) {
                  CoroutineLauncher.launch(scope, null, null, new CommandTask(command, null, 1), 3);
                  showDialog.setValue(Boolean.FALSE);
               }
               return done;
            }
         // Passes a copy of the sheet options, with the current selected node applied, to the
         // archive click handler.
         case 3:
            {
               ArgHandler onArchiveClick = (ArgHandler) first;
               SheetSpec sheet = (SheetSpec) second;
               SelectedNode currentSelectedNode = (SelectedNode) third;
               onArchiveClick.invoke(SheetOptions.copyWith((SheetOptions) sheet, currentSelectedNode, null, 2));
               return done;
            }
         // Works out the request's rectangle from the coordinator and rect provider; a null
         // rectangle is returned as null with no scrolling math.
         case 4:
            {
               ViewRequestNode node = (ViewRequestNode) first;
               Bounds bounds = ViewRequestNode.localRect(node, (LayoutCoordinator) second, (RectProvider) third);
               if (bounds != null) {
                  ScrollResponder responder = node.responder;
                  // A packed viewport size of -1 means layout has not placed the parents yet.
                  if (PackedSizes.equal(responder.viewportSize, -1L)) {
                     StateChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                  }
                  // flipping the sign bits negates both packed offset components
                  result = bounds.offsetBy(responder.computeDestination(bounds, responder.currentSize(), 0L) ^ 0x8000000080000000L);
               }
               return result;
            }
         // While an extraction task is running, dismissing aborts it; with no task the dismiss
         // callback runs instead.
         case 5:
            {
               ExtractController controller = (ExtractController) first;
               ValueProvider onDismiss = (ValueProvider) second;
               if (((ExtractState) ((WritableState) third).getValue()).task != null) {
                  controller.abort();
               } else {
                  onDismiss.invoke();
               }
               return done;
            }
         // Returns the UI entries sorted by the screen's current sort mode.
         case 6:
            {
               ListViewModel viewModel = (ListViewModel) first;
               UiSnapshot uiState = (UiSnapshot) second;
               ScreenState screen = (ScreenState) third;
               ListHelper helper = viewModel.listHelper;
               List entries = uiState.entries();
               return helper.sortEntries(screen.options.mode, entries);
            }
         // Drains queued bring-into-view requests from the newest end. Each request whose bounds
         // are null or visible is resumed, and draining stops at the first visible-check failure.
         // It then stops tracking the focused child once that child is visible, and stores the
         // scroll delta for the viewport on the pending scroll request.
         case 7:
            {
               ScrollResponder responder = (ScrollResponder) first;
               ScrollTarget pendingScrollRequest = (ScrollTarget) second;
               ViewportBounds viewportSize = (ViewportBounds) third;
               RequestQueue requests = responder.requests;
               // resume the newest requests whose bounds are already visible
               while (true) {
                  ObjectVector pending = (ObjectVector) requests.vector;
                  int size = pending.size;
                  if (size == 0) {
                     break;
                  }
                  if (size == 0) {
                     VectorChecks.noSuchElement("MutableVector is empty.");
                     return result;
                  }
                  size--;
                  // The last request is only examined here; it is removed and resumed only after
                  // its bounds pass the check.
                  Bounds rect = (Bounds) ((BoundsRequest) pending.content[size]).boundsProvider.invoke();
                  if (rect == null ? false : !ScrollResponder.isVisible(responder, rect, 0L, 0L, 3)) {
                     break;
                  }
                  ObjectVector remaining = (ObjectVector) requests.vector;
                  ((BoundsRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(done);
               }
               // Tracking stays on while the focused child's bounds are null or still not visible.
               if (responder.trackingFocusedChild) {
                  Bounds rect = (Bounds) responder.focusedChildBounds.invoke();
                  if (rect != null && ScrollResponder.isVisible(responder, rect, 0L, 0L, 3)) {
                     responder.trackingFocusedChild = false;
                  }
               }
               pendingScrollRequest.pendingOffset = ScrollResponder.scrollDelta(responder, viewportSize, 0L);
               result = done;
               return result;
            }
         // importReady stays true when there is no status source or no status yet. When ready, the
         // import dialog opens with the selected items; otherwise the controller starts the
         // import.
         case 8:
            {
               ImportController controller = (ImportController) first;
               ReadableState selectionState = (WritableState) third;
               WritableState dialogState = (WritableState) second;
               ImportStatusSource source = controller.source;
               if (source != null) {
                  ImportStatus status = (ImportStatus) ((StateFlow) source.state).getValue();
                  if (status != null) {
                     importReady = status.ready;
                  }
               }
               if (importReady) {
                  ArrayList list = ((ImportSelection) selectionState.getValue()).selectedItems();
                  dialogState.setValue(new ImportDialog(list));
               } else {
                  ImportController.startImport(controller);
               }
               return done;
            }
         // Clears the flag first, then hands the history entry to the directory handler.
         case 9:
            {
               ArgHandler onDirectoryClick = (ArgHandler) first;
               HistoryEntry entry = (HistoryEntry) second;
               StateUtils.setFlag((WritableState) third, false);
               onDirectoryClick.invoke(entry);
               return done;
            }
         // Clears the flag before passing the entries to the batch handler.
         case 10:
            {
               ArgHandler onBatchOperation = (ArgHandler) first;
               ArrayList entries = (ArrayList) second;
               StateUtils.setFlag((WritableState) third, false);
               onBatchOperation.invoke(entries);
               return done;
            }
         // Calls the handler with the given name and the format held in the state at call time.
         case 11:
            {
               ((BiHandler) first).invoke((String) second, (ArchiveFormat2) ((WritableState) third).getValue());
               return done;
            }
         // Rewrites the current name with the new format's extension before storing the format, so
         // both states change in one call.
         case 12:
            {
               ArchiveFormat2 format = (ArchiveFormat2) first;
               WritableState nameState = (WritableState) third;
               WritableState formatState = (WritableState) second;
               nameState.setValue(format.applyExtension((String) nameState.getValue()));
               formatState.setValue(format);
               return done;
            }
         // When storage permission is required and not granted, it launches the permission request
         // intent. If that launch throws, it falls back to the all-files-access settings screen
         // and ignores any failure there. Otherwise it opens the subtree picker with no input.
         case 13:
            {
               ResultLauncher pickSafSubtree = (ResultLauncher) first;
               ReadableState permissionState = (ReadableState) second;
               ResultLauncher pickDocumentTree = (ResultLauncher) third;
               if (((PermissionState) permissionState.getValue()).required && !((PermissionState) permissionState.getValue()).granted) {
                  IntentSpec request = PermissionIntents.INSTANCE.storageRequest();
                  Object outcome;
                  try {
                     pickDocumentTree.launch(request.toIntent(), null);
                     outcome = done;
                  } catch (Throwable e) {
                     outcome = ResultChecks.failure(e);
                  }
                  if (ResultChecks.exceptionOrNull(outcome) != null) {
                     try {
                        pickDocumentTree.launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"), null);
                     } catch (Throwable e) {
                     }
                  }
               } else {
                  pickSafSubtree.launch(null, null);
               }
               return done;
            }
         // Installs root as the tracker owner, clears the host's invalid groups and pending
         // changes, swaps in the snapshot context and unpauses the tracker. The nested finally
         // blocks restore each saved value in reverse order, whether or not the inner block
         // throws.
         case 14:
            {
               RecomposeHost host = (RecomposeHost) first;
               SlotOwner root = (SlotOwner) second;
               HostContext snapshot = (HostContext) third;
               TrackerState tracker = host.tracker;
               SlotOwner oldOwner = tracker.owner;
               try {
                  tracker.owner = root;
                  HostContext compositionContext = host.context;
                  int[] invalidGroups = host.invalidGroups;
                  ChangeSet pendingChanges = host.pendingChanges;
                  host.invalidGroups = null;
                  host.pendingChanges = null;
                  try {
                     host.context = snapshot;
                     boolean pausable = tracker.paused;
                     try {
                        tracker.paused = false;
                        throw null;
                     } finally {
                        tracker.paused = pausable;
                     }
                  } finally {
                     host.context = compositionContext;
                     host.invalidGroups = invalidGroups;
                     host.pendingChanges = pendingChanges;
                  }
               } finally {
                  tracker.owner = oldOwner;
               }
            }
         // Reads the current content, the current key handler and the count provider's integer
         // value at call time.
         case 15:
            {
               ReadableState contentState = (WritableState) third;
               ReadableState keyState = (WritableState) first;
               ValueProvider countProvider = (ValueProvider) second;
               return new ItemContentSpec((ItemContent) contentState.getValue(), (ArgHandler) keyState.getValue(), ((Number) countProvider.invoke()).intValue());
            }
         // Reads the subscription status and the product details at call time, combines them into
         // a plan offer, and wraps everything in the plans UI state.
         case 16:
            {
               ReadableState subsStatus = (ReadableState) first;
               BillingRepository billingDataSource = (BillingRepository) second;
               PlanSelection plansState = (PlanSelection) third;
               SubscriptionStatus status = (SubscriptionStatus) subsStatus.getValue();
               ProductCatalog catalog = (ProductCatalog) billingDataSource.connection.productDetails.getValue();
               PlanOffer offer = new PlanOffer(catalog, status);
               return new PlansUiState(billingDataSource, status, plansState, offer);
            }
         // Creates the host's scope map on first use and one dialog scope per dialog id, so
         // repeated calls with the same id reuse the same scope. The scope is marked as not
         // closing before the content runs.
         case 17:
            {
               BiHandler dialogContent = (BiHandler) first;
               Holder dialogHolder = (Holder) second;
               DialogKey dialogId = (DialogKey) third;
               DialogHost host = (DialogHost) dialogHolder.value;
               ScopeMap scopes = host.scopes;
               if (scopes == null) {
                  long[] emptyMetadata = HashTables.EMPTY_METADATA;
                  scopes = new ScopeMap();
                  host.scopes = scopes;
               }
               Object existing = scopes.get(dialogId);
               if (existing == null) {
                  existing = new DialogScope(host);
                  scopes.put(dialogId, existing);
               }
               DialogScope dialogScope = (DialogScope) existing;
               dialogScope.closing = false;
               dialogContent.invoke(dialogScope, dialogId);
               return done;
            }
         // When the vault purchase is owned, the cap state is set to NO_ADS; otherwise the upgrade
         // prompt flag is raised.
         case 18:
            {
               UpgradeManager upgrades = (UpgradeManager) first;
               ReadableState vaultLimit = (ReadableState) second;
               WritableState showUpgrade = (WritableState) third;
               if (((VaultLimitState) vaultLimit.getValue()).purchased) {
                  PremiumFeature newCap = PremiumFeature.NO_ADS;
                  upgrades.capState.setValue(newCap);
               } else {
                  showUpgrade.setValue(Boolean.TRUE);
               }
               return done;
            }
         // Starts the sheet task only when the anchors accept the Expanded position; it returns
         // TRUE either way.
         case 19:
            {
               SheetController sheet = (SheetController) first;
               TaskScope scope = (TaskScope) second;
               SheetController target = (SheetController) third;
               if ((Boolean) sheet.anchors.confirmChange.invoke(SheetPosition.Expanded)) {
                  CoroutineLauncher.launch(scope, null, null, new SheetTask(target, null, 6), 3);
               }
               return Boolean.TRUE;
            }
         // Allowed only when no server is saved yet or unlimited servers are unlocked. For
         // example, with one saved server and no feature nothing happens. The form state is reset
         // in a compare-and-set loop to a blank SMB server on port 445 at the protocol step,
         // keeping the discovery and saving state.
         case 20:
            {
               UpgradeManager upgrades = (UpgradeManager) first;
               NetworkViewModel viewModel = (NetworkViewModel) second;
               if (((List) ((ReadableState) third).getValue()).size() < 1 || upgrades.hasFeature(PremiumFeature.UNLIMITED_SERVERS)) {
                  MutableStateFlow formState = viewModel.get_formState();
                  Object current;
                  ConnectionFormState form;
                  ServerForm selected;
                  do {
                     Object value;
                     current = value = formState.getValue();
                     form = (ConnectionFormState) value;
                     NetProtocol protocol = NetProtocol.SMB;
                     String port = String.valueOf(445);
                     selected = new ServerForm(protocol, "", "", port, "", "", "", "", false, false, null, false);
                  } while (!formState.compareAndSet(current, form.copy(selected, AddServerStep.PROTOCOL, form.getDiscovery(), form.getSaving(), null)));
               }
               return done;
            }
         // Clears the third state, then launches the network task for this location in the view
         // model's scope.
         case 21:
            {
               NetworkLocationEntity location = (NetworkLocationEntity) first;
               NetworkViewModel viewModel = (NetworkViewModel) second;
               ((WritableState) third).setValue(null);
               CoroutineLauncher.launch(cj.H(viewModel), null, null, new NetworkTask(viewModel, location, null, 1), 3);
               return done;
            }
         // Runs the layer block on the shared scope, then compares shape, clip and outline bounds
         // with the values stored from the last run. boundsChanged reports only the bounds
         // comparison. The stored values are refreshed when any of the three differ.
         case 22:
            {
               ArgHandler block = (ArgHandler) first;
               LayoutCoordinator coordinator = (LayoutCoordinator) second;
               BoolBox boundsChanged = (BoolBox) third;
               LayerScope scope = LayoutCoordinator.SHARED_SCOPE;
               block.invoke(scope);
               boolean sameShape = Equality.same(coordinator.lastShape, scope.shape);
               if (coordinator.lastClip != scope.clip) {
                  clipChanged = 1;
               }
               ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
               scope.outline = outline;
               boolean sameBounds = Equality.same(coordinator.lastBounds, outline != null ? outline.bounds() : result);
               boundsChanged.value = !sameBounds;
               if (!sameShape || clipChanged != 0 || !sameBounds) {
                  coordinator.lastShape = scope.shape;
                  coordinator.lastClip = scope.clip;
                  ShapeOutline currentOutline = scope.outline;
                  // A missing outline or missing bounds stores ZERO. The rounded bounds also stay
                  // ZERO unless the outline has bounds.
                  Bounds snapped = Bounds.ZERO;
                  Bounds bounds;
                  if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                     bounds = snapped;
                  }
                  coordinator.lastBounds = bounds;
                  ShapeOutline latestOutline = scope.outline;
                  if (latestOutline != null) {
                     Bounds latestBounds = latestOutline.bounds();
                     if (latestBounds != null) {
                        FloatRect rect = StateUtils.toFloatRect(latestBounds);
                        float left = rect.left;
                        float top = rect.top;
                        float right = rect.right;
                        float bottom = rect.bottom;
                        snapped = new Bounds(left, top, right, bottom);
                     }
                  }
                  coordinator.lastRoundedBounds = snapped;
                  // The layer is invalidated only after a first placement, and only when the clip
                  // changed or when clipping is on and the shape changed.
                  if (coordinator.placed && (clipChanged != 0 || coordinator.lastClip && !sameShape)) {
                     coordinator.layoutNode.invalidateLayer();
                  }
               }
               // Set after every run, so the first run never invalidates the layer.
               coordinator.placed = true;
               return done;
            }
         // Moves the timeline to the marker's position when one is given, takes the items at the
         // current offset, and places history entries from before the last visible item's group
         // ahead of them.
         case 23:
            {
               Marker state = (Marker) first;
               Timeline timeline = (Timeline) second;
               HistorySource history = (HistorySource) third;
               if (state != null) {
                  timeline.moveBy(timeline.positionOf(state) - timeline.offset);
               }
               List visible = ListHelper.itemsAt(timeline, null, timeline.offset, null);
               TimelineItem last = (TimelineItem) ListOps.lastOrNull(visible);
               Integer groupId;
               if (last != null) {
                  groupId = last.groupId;
               } else {
                  groupId = null;
               }
               List earlier = history.entriesBefore(groupId);
               // The first earlier entry is rebuilt as an item with the same index and the group
               // id, and moved to the end. Example: [a, b, c] becomes [b, c, item(a.index,
               // group)].
               if (groupId != null && !earlier.isEmpty()) {
                  TimelineItem head = (TimelineItem) ListOps.first(earlier);
                  List rest = ListOps.drop((Iterable) earlier, 1);
                  int index = head.index;
                  Collection merged = (Collection) Lists.of(new TimelineItem(index, null, groupId));
                  earlier = ListOps.plus((Iterable) rest, merged);
               }
               Collection visibleItems = (Collection) visible;
               ArrayList combined = ListOps.plus((Iterable) earlier, visibleItems);
               boolean hasMore = history.hasMore();
               return new TimelinePage(combined, hasMore);
            }
         // The has_rated preference is written and the prompt hidden before any launch, so both
         // remain even if every launch fails.
         case 24:
            {
               RatingPrompt prompt = (RatingPrompt) first;
               Context context = (Context) second;
               ValueProvider onRated = (ValueProvider) third;
               SharedPreferences preferences = (SharedPreferences) prompt.preferences;
               SharedPreferences.Editor editor = preferences.edit();
               editor.putBoolean("has_rated", true);
               editor.apply();
               prompt.visible = false;
               String packageName = context.getPackageName();

               Intent intent;
               try {
                  Uri uri = Uri.parse("market://details?id=" + packageName);
                  intent = new Intent("android.intent.action.VIEW", uri);
                  intent.setPackage("com.android.vending");
               } catch (ActivityNotFoundException e) {
                  Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                  intent = new Intent("android.intent.action.VIEW", uri);
               }

               // Tries the store app intent first; other launch failures are ignored.
               try {
                  context.startActivity(intent);
               } catch (ActivityNotFoundException e) {
                  // no store app installed: open the store page in a browser
                  try {
                     context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                  } catch (Throwable ignored) {
                  }
               } catch (Throwable e) {
               }

               // onRated runs after the launch attempts, whatever their outcome.
               onRated.invoke();
               return done;
            }
         // Hides the prompt, then runs the dismiss callback before the rated callback.
         case 25:
            {
               RatingPrompt prompt = (RatingPrompt) first;
               ValueProvider onDismiss = (ValueProvider) second;
               ValueProvider onRated = (ValueProvider) third;
               prompt.visible = false;
               onDismiss.invoke();
               onRated.invoke();
               return done;
            }
         // Progress starts at 1 for Expanded and at 0 for any other panel value.
         case 26:
            {
               PanelValue panelValue = (PanelValue) first;
               PanelState drawerState = (PanelState) second;
               PanelState railState = (PanelState) third;
               ep progress = new ep(panelValue == PanelValue.Expanded ? 1.0F : 0.0F);
               return new NavSuiteState(progress, drawerState, railState);
            }
         // Resets the size, type and time filters to ANY, in that order.
         case 27:
            {
               ArgHandler handler = (ArgHandler) first;
               ArgHandler typeHandler = (ArgHandler) second;
               ArgHandler timeHandler = (ArgHandler) third;
               handler.invoke(SizeRange.ANY);
               typeHandler.invoke(FileTypeFilter.ANY);
               timeHandler.invoke(TimeRange.ANY);
               return done;
            }
         // A true state adds the add key and a false state removes the remove key, each wrapped as
         // a one-item selection.
         case 28:
            {
               SelectionTracker tracker = (SelectionTracker) first;
               SelectionPair resources = (SelectionPair) second;
               if ((Boolean) ((WritableState) third).getValue()) {
                  tracker.addAll(Selections.single(1, resources.addKey));
               } else {
                  tracker.removeAll(Selections.single(1, resources.removeKey));
               }
               return done;
            }
         // Handles every kind not listed above. The any-MIME-type file picker opens only while
         // fewer than five items exist or unlimited vault is unlocked; for example, with five
         // items and no feature nothing launches.
         default:
            {
               UpgradeManager upgrades = (UpgradeManager) first;
               ResultLauncher launcher = (ResultLauncher) second;
               if (((List) ((ReadableState) third).getValue()).size() < 5 || upgrades.hasFeature(PremiumFeature.UNLIMITED_VAULT)) {
                  launcher.launch(new String[]{"*/*"}, null);
               }
               return done;
            }
      }
   }
}
