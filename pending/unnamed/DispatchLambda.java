/*
 * Packs many small callbacks into one ArgHandler. A constructor stores a case number and up to
 * three captured objects, and invoke uses that number to choose what to do with its single
 * argument. The cases cover Compose drawing, placement and scroll-animation frames, lazy-list
 * building for file, archive and grouped views, drag-and-drop and focus traversal, and lifecycle
 * observer registration. They also cover file rename, open and import actions, storage-access
 * intents, and preference bookkeeping for a capped set of recorded strings. Instances share no
 * state: each case reads only its own captured fields and the argument.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.aldemex.filemanager.R;

import io.ktor.server.engine.ApplicationEnvironmentBuilder;
import io.ktor.server.engine.CommandLineKt;
import io.ktor.server.engine.EnvironmentUtilsJvmKt;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchLambda implements ArgHandler {
   /**
    * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value
    * reaches the default case.
    */
   public final int switchIndex;
   /**
    * The captured values are cast inside invoke to the types the chosen case expects. If
    * switchIndex and these types do not match, the cast fails with ClassCastException.
    */
   public final Object capturedFirst;
   public final Object capturedSecond;
   public final Object capturedThird;

   /**
    * General constructor. The caller supplies the case number and must pass the captured objects
    * in the slot order that case casts them.
    */
   public DispatchLambda(int switchIndex, Object first, Object second, Object third) {
      this.switchIndex = switchIndex;
      this.capturedFirst = first;
      this.capturedSecond = second;
      this.capturedThird = third;
   }

   /**
    * Fixes case 24, the recorded-strings preference update. first is the string being recorded,
    * second is compared with the name of the key that already holds it, and third is the key the
    * string is filed under.
    */
   public DispatchLambda(StorageKeys storageKeys, String first, String second, StringKey third) {
      this.switchIndex = 24;
      this.capturedFirst = first;
      this.capturedSecond = second;
      this.capturedThird = third;
   }

   /**
    * Fixes case 9. The second and fourth parameters become capturedSecond and capturedThird, which
    * case 9 reads as the error reporter and as the animation holding the scroll math.
    */
   public DispatchLambda(ScrollDispatcher axisCenter, ScrollTrigger staticSize, ErrorReporter extraMeasuredPx, ScrollAnimation crossAxisSize) {
      this.switchIndex = 9;
      this.capturedFirst = axisCenter;
      this.capturedSecond = extraMeasuredPx;
      this.capturedThird = crossAxisSize;
   }

   /**
    * The order is crossed: lookup is stored as capturedSecond and state as capturedThird. This
    * matches cases such as 23, 26 and 27, which cast the second slot to ArgHandler.
    */
   public DispatchLambda(Object key, Object state, ArgHandler lookup, int value) {
      this.switchIndex = value;
      this.capturedFirst = key;
      this.capturedThird = state;
      this.capturedSecond = lookup;
   }

   /**
    * Fixes case 5. The handler goes to capturedSecond and is called as onChange. The first
    * TrashSettings receives the whole ValueChange, and the second holds the last text.
    */
   public DispatchLambda(ArgHandler trashSettings, TrashSettings trashSettings2, TrashSettings trashSettings3) {
      this.switchIndex = 5;
      this.capturedSecond = trashSettings;
      this.capturedFirst = trashSettings2;
      this.capturedThird = trashSettings3;
   }

   /**
    * Fixes case 11. The two FloatHolders carry the last animated value and the latest velocity
    * from one animation frame to the next.
    */
   public DispatchLambda(FloatHolder enterSign, DecayCurve scrollController, FloatHolder velocityAtLastUpdate, DensityInfo density) {
      this.switchIndex = 11;
      this.capturedFirst = enterSign;
      this.capturedSecond = scrollController;
      this.capturedThird = velocityAtLastUpdate;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.switchIndex;
      // Most cases return this singleton. Cases 0, 13, 26 and 27 return a DisposeAction, 14
      // returns a TraversalResult, 23 returns a Boolean or null, 24 returns null, and 8 and 17
      // return whatever the delegated call returns.
      UnitValue unit = UnitValue.INSTANCE;
      Object third = this.capturedThird;
      Object second = this.capturedSecond;
      Object first = this.capturedFirst;
      switch(kind) {
      case 0: {
         // Adds a ClipEntryObserver wrapping the clip handler to the owner's lifecycle. Returns a
         // DisposeAction built from the scope value, the owner and that observer.
         LifecycleHost nodeKey = (LifecycleHost)first;
         ArgHandler clipEntry = (ArgHandler)second;
         ValueProvider disposableEffectScope = (ValueProvider)third;
         ComposeScope entry = (ComposeScope)arg;
         ClipEntryObserver onClipEntryChangedListener = new ClipEntryObserver(clipEntry, 0);
         nodeKey.getLifecycle().addObserver(onClipEntryChangedListener);
         return new DisposeAction(0, disposableEffectScope, nodeKey, onClipEntryChangedListener);
      }
      case 1: {
         // Draws an embedded Android view into the Compose canvas. This happens only while the
         // view's visibility differs from 8 and the node's owner is an AndroidViewsHost. The
         // Compose canvas is first converted to a native Canvas.
         ViewDrawState holder = (EmbeddedViewHolder)first;
         LayoutElement node = (LayoutElement)second;
         View layoutNode = (EmbeddedViewHolder)third;
         ComposeCanvas canvas = ((DrawScopeHolder)arg).getDrawContext().getCanvas();
         if (holder.view.getVisibility() != 8) {
            // isDrawing is raised only around the draw call and lowered right after it.
            holder.isDrawing = true;
            NodeHolder owner = node.owner;
            AndroidViewsHost host;
            if (owner instanceof AndroidViewsHost) {
               host = (AndroidViewsHost)owner;
            } else {
               host = null;
            }

            if (host != null) {
               Canvas nativeCanvas = CanvasBridge.toNativeCanvas(canvas);
               host.getAndroidViewsHandler$ui();
               layoutNode.draw(nativeCanvas);
            }

            holder.isDrawing = false;
         }

         return unit;
      }
      case 2: {
         // Builds the file list: one header item, followed by either a placeholder or one item per
         // file.
         FileState clipboardState = (FileState)first;
         FileStore fileStore = (FileStore)second;
         FileSource entryHolder = (FileSource)third;
         LazyListBuilder $this$LazyColumn = (LazyListBuilder)arg;
         HeaderContent bodyContent = new HeaderContent(0, clipboardState, fileStore);
         LazyListBuilder.item($this$LazyColumn, null, new ComposableBlock(804551555, bodyContent, true), 3);
         List archiveFiles = clipboardState.files;
         boolean isRoot = clipboardState.isRoot;
         // An empty root shows the first placeholder. An empty non-root folder shows the second
         // placeholder only once isLoaded is true. An empty folder that is still loading falls to
         // the items branch with a count of 0.
         if (archiveFiles.isEmpty() && isRoot) {
            LazyListBuilder.item($this$LazyColumn, null, ComposeAppUtils.composableKeyed7, 3);
         } else if (clipboardState.isLoaded && !isRoot && archiveFiles.isEmpty()) {
            LazyListBuilder.item($this$LazyColumn, null, ComposeAppUtils.composableKeyed8, 3);
         } else {
            // The key provider and the type provider both read the same archiveFiles list, whose
            // size is passed as the item count.
            IdentityKey identityKey = new IdentityKey(20);
            int size = archiveFiles.size();
            ItemKeyProvider keyUrl = new ItemKeyProvider(6, identityKey, archiveFiles);
            ItemTypeProvider path = new ItemTypeProvider(1, archiveFiles);
            ItemContentBuilder list4 = new ItemContentBuilder(archiveFiles, clipboardState, fileStore, entryHolder, 0);
            $this$LazyColumn.items(size, keyUrl, path, new ComposableBlock(802480018, list4, true));
         }

         return unit;
      }
      case 3: {
         // One frame of a scroll animation. The delta is the animated value minus the stored one;
         // for example, a value of 10 after a stored 7 gives a delta of 3.
         FloatHolder lastVelocity = (FloatHolder)first;
         ScrollController scrollController = (ScrollController)second;
         FloatHolder velocityAtLastUpdate = (FloatHolder)third;
         ScrollContext animateScrollScope = (ScrollContext)arg;
         float deltaToConsume = ((Number)animateScrollScope.valueState.getValue()).floatValue() - lastVelocity.value;
         float currentValue = scrollController.offset.getFloatValue();
         // The controller may not apply the full change, so the actual movement is measured
         // afterwards. If the offset only goes from 40 to 41, consumedDelta is 1, and the gap of 3
         // - 1 = 2 exceeds 0.5, so the animation is cancelled.
         scrollController.setOffset(currentValue + deltaToConsume);
         float consumedDelta = Math.abs(currentValue - scrollController.offset.getFloatValue());
         // Both holders are updated before the cancel check. They therefore hold this frame's
         // value and velocity even when the animation stops here.
         lastVelocity.value = ((Number)animateScrollScope.valueState.getValue()).floatValue();
         velocityAtLastUpdate.value = ((Number)animateScrollScope.animation.fromVector.invoke(animateScrollScope.velocityVector)).floatValue();
         if (Math.abs(deltaToConsume - consumedDelta) > 0.5F) {
            animateScrollScope.cancelAnimation();
         }

         return unit;
      }
      case 4: {
         // Places the body at the origin and the actions box near the body's top-right corner,
         // limited by the inset lines when they exist.
         PlaceableBox actionsPlaceable = (PlaceableBox)first;
         PixelDensity titlePlaceable = (MeasureContext)second;
         PlaceableBox bodyPlaceable = (PlaceableBox)third;
         PlacementHost fabPlacement = (PlacementHost)arg;
         // An actions box wider than compactWidth in pixels gets larger insets: 12 and 14 instead
         // of 6 and 6.
         boolean fabVerticalPadding = actionsPlaceable.width > titlePlaceable.roundToPx(SizeThresholds.compactWidth);
         float leftOffset = fabVerticalPadding ? 12.0F : 6.0F;
         float topOffset = fabVerticalPadding ? 14.0F : 6.0F;
         PlacementHost.place(fabPlacement, bodyPlaceable, 0, 0);
         // measureOrDefault falls back to positive infinity, which casts to Integer.MAX_VALUE.
         // Without a right line, the min therefore keeps the body-based value: with body width 300
         // and a 12-pixel inset, that is 288.
         int maxX = Math.min(bodyPlaceable.width - titlePlaceable.roundToPx(leftOffset), (int)fabPlacement.measureOrDefault(InsetsFactory.rightLine, Float.POSITIVE_INFINITY) - actionsPlaceable.width);
         int negativeHeight = -actionsPlaceable.height;
         // y places the box above the body's top edge: the inset minus the box height, for example
         // 14 - 40 = -26. A missing top line casts to Integer.MIN_VALUE and so loses the max.
         int maxY = Math.max(titlePlaceable.roundToPx(topOffset) + negativeHeight, (int)fabPlacement.measureOrDefault(InsetsFactory.topLine, Float.NEGATIVE_INFINITY));
         PlacementHost.place(fabPlacement, actionsPlaceable, maxX, maxY);
         return unit;
      }
      case 5: {
         // Records a text change. The full ValueChange is stored, then the text holder is updated,
         // and onChange fires only when the new text differs from the previous one.
         ArgHandler onChange = (ArgHandler)second;
         TrashSettings $this$LaunchedEffect = (TrashSettings)first;
         TrashSettings textState = (TrashSettings)third;
         ValueChange entry2 = (ValueChange)arg;
         $this$LaunchedEffect.setValue(entry2);
         // The comparison has to happen before textState is overwritten. Otherwise it would always
         // match and onChange would never run.
         boolean shouldRespond = ObjectChecks.areEqual((String)textState.getValue(), entry2.data.text);
         ValueData consumedData = entry2.data;
         textState.setValue(consumedData.text);
         if (!shouldRespond) {
            onChange.invoke(consumedData.text);
         }

         return unit;
      }
      case 6: {
         // Sets an onClick semantics action with the given label. The click runs a ScopedAction
         // built from the captured coroutine scope and target.
         String label = (String)first;
         LaunchScope coroutineScope = (LaunchScope)second;
         ActionTarget actionTarget = (ActionTarget)third;
         SemanticsReceiver semantics = (SemanticsReceiver)arg;
         ScopedAction clickAction = new ScopedAction(15, coroutineScope, actionTarget);
         PropertyKey[] key = SemanticsDefaults.keys;
         semantics.set(SemanticsKeys.onClick, new ClickAction(label, clickAction));
         return unit;
      }
      case 7: {
         // Archive detail list: a fixed "detail-summary" header item, then one item per list
         // element, keyed through ItemKeyProvider with a DispatchFunction built with 28.
         List list = (List)first;
         ArchiveState clipboardState2 = (ArchiveState)second;
         ArchiveStore fileState = (ArchiveStore)third;
         LazyListBuilder $this$LazyColumn3 = (LazyListBuilder)arg;
         DetailLambda detailContent = new DetailLambda(0, list);
         LazyListBuilder.item($this$LazyColumn3, "detail-summary", new ComposableBlock(-1095916939, detailContent, true), 2);
         DispatchFunction keyFunction = new DispatchFunction(28);
         int size = list.size();
         ItemKeyProvider operationMode = new ItemKeyProvider(10, keyFunction, list);
         ItemTypeProvider isVisible = new ItemTypeProvider(3, list);
         ArchiveItemLambda list2 = new ArchiveItemLambda(1, list, clipboardState2, fileState);
         $this$LazyColumn3.items(size, operationMode, isVisible, new ComposableBlock(802480018, list2, true));
         return unit;
      }
      case 8:
         // Passes the captured spec, argument array and command-line holder, plus the builder
         // argument, to CommandLineKt.a and returns its result unchanged.
         return CommandLineKt.a((EnvironmentSpec)first, (String[])second, (CommandLineArgs)third, (ApplicationEnvironmentBuilder)arg);
      case 9: {
         // Sends an animated scroll delta through nested scrolling. Reports a cancellation when
         // less than the full delta was consumed.
         ScrollDispatcher dateColumnWidth = (ScrollDispatcher)first;
         ErrorReporter rowHeight = (ErrorReporter)second;
         ScrollAnimation selectedCellBackgroundColor = (ScrollAnimation)third;
         float valueConsumed = (Float)arg;
         // With reverseDirection false the factor is -1, so an argument of 5 scrolls by -5. The
         // consumed amount is multiplied back by the same factor before the comparison.
         float reverseScrollBy = dateColumnWidth.reverseDirection ? 1.0F : -1.0F;
         float scroll = reverseScrollBy * valueConsumed;
         ScrollMath scrollMath = dateColumnWidth.scrollMath;
         long consumed = scrollMath.reverseIfNeeded(scrollMath.toOffset(scroll));
         ScrollMath animationState = selectedCellBackgroundColor.scrollMath;
         // For example, if the dispatch consumes only 3 of the requested 5, then |3| < |5| and the
         // reporter receives a cancellation exception carrying both numbers.
         float animationConsumed = scrollMath.toFloat(scrollMath.reverseIfNeeded(animationState.dispatchScroll(animationState.nestedScope, consumed, 1))) * reverseScrollBy;
         if (Math.abs(animationConsumed) < Math.abs(valueConsumed)) {
            String subject = "Scroll animation cancelled because scroll was not consumed (" + animationConsumed + " < " + valueConsumed + ")";
            rowHeight.report(Exceptions.cancellation(subject, null));
         }

         return unit;
      }
      case 10: {
         // Draws a text field: at most one highlight, then the text itself.
         TextFieldStateHolder textDelegate = (TextFieldStateHolder)first;
         long decorationBoxCoordinates = ((ValueChange)second).selection;
         OffsetMapper offsetMapping = (OffsetMapper)third;
         DrawScopeHolder drawScope = (DrawScopeHolder)arg;
         LayoutResultProxy layoutResult = textDelegate.layoutResult();
         if (layoutResult != null) {
            ComposeCanvas canvas2 = drawScope.getDrawContext().getCanvas();
            // Highlight priority: a non-collapsed selection is drawn first. Otherwise a
            // non-collapsed composition is drawn. Otherwise the selection carried by the captured
            // ValueChange is drawn. Offsets go through offsetMapping because the layout holds
            // transformed text.
            long selection = ((PackedRange)textDelegate.selectionRange.getValue()).packedValue;
            long composition = ((PackedRange)textDelegate.compositionRange.getValue()).packedValue;
            TextLayoutData textLayoutResult = layoutResult.value;
            SelectionPaint selectionPaint = textDelegate.selectionPaint;
            long cursorColor = textDelegate.highlightColor;
            if (!PackedRange.isCollapsed(selection)) {
               selectionPaint.setColor(cursorColor);
               int start = offsetMapping.originalToTransformed(PackedRange.getMin(selection));
               int end = offsetMapping.originalToTransformed(PackedRange.getMax(selection));
               // When mapping collapses the range so that start equals end, no path is drawn.
               if (start != end) {
                  canvas2.drawPath(textLayoutResult.getPathForRange(start, end), selectionPaint);
               }
            } else if (!PackedRange.isCollapsed(composition)) {
               long styleColor = textLayoutResult.layoutInput.textStyle.getColor();
               ColorValue color = new ColorValue(styleColor);
               // 16 marks an unspecified colour
               if (styleColor == 16L) {
                  color = null;
               }

               long baseColor;
               if (color != null) {
                  baseColor = color.value;
               } else {
                  baseColor = ColorValue.DEFAULT;
               }

               // The composition highlight reuses the text colour at one fifth of its alpha, so an
               // alpha of 1.0 becomes 0.2. When the style colour is unspecified,
               // ColorValue.DEFAULT is the base.
               selectionPaint.setColor(ColorValue.copyWithAlpha(ColorValue.getAlpha(baseColor) * 0.2F, baseColor));
               int start = offsetMapping.originalToTransformed(PackedRange.getMin(composition));
               int end = offsetMapping.originalToTransformed(PackedRange.getMax(composition));
               if (start != end) {
                  canvas2.drawPath(textLayoutResult.getPathForRange(start, end), selectionPaint);
               }
            } else if (!PackedRange.isCollapsed(decorationBoxCoordinates)) {
               selectionPaint.setColor(cursorColor);
               int start = offsetMapping.originalToTransformed(PackedRange.getMin(decorationBoxCoordinates));
               int end = offsetMapping.originalToTransformed(PackedRange.getMax(decorationBoxCoordinates));
               if (start != end) {
                  canvas2.drawPath(textLayoutResult.getPathForRange(start, end), selectionPaint);
               }
            }

            // The text is painted after the highlight, so the highlight lies beneath the glyphs.
            TextPainter.paint(canvas2, textLayoutResult);
         }

         return unit;
      }
      case 11: {
         // Same per-frame step as case 3, except that the DecayCurve returns how much it consumed.
         // A delta of 4 with 3.2 consumed leaves 0.8, which is above 0.5, so the animation is
         // cancelled.
         FloatHolder enterSign = (FloatHolder)first;
         DecayCurve exitDetection = (DecayCurve)second;
         FloatHolder velocityAtExit = (FloatHolder)third;
         ScrollContext exitHandler = (ScrollContext)arg;
         float delta = ((Number)exitHandler.valueState.getValue()).floatValue() - enterSign.value;
         float animationConsumed = exitDetection.scrollBy(delta);
         enterSign.value = ((Number)exitHandler.valueState.getValue()).floatValue();
         velocityAtExit.value = ((Number)exitHandler.animation.fromVector.invoke(exitHandler.velocityVector)).floatValue();
         if (Math.abs(delta - animationConsumed) > 0.5F) {
            exitHandler.cancelAnimation();
         }

         return unit;
      }
      case 12: {
         // Builds menu entries from span items in list order: links, text-classification actions
         // and spacers. Items of any other type are skipped.
         SpanHolder item = (SpanHolder)first;
         Context flowRow = (Context)second;
         SpanClickHandler item2 = (SpanClickHandler)third;
         SpanScope annotation = (SpanScope)arg;
         List spanItems = item.items;
         int size = ((Collection)spanItems).size();
         for (int index = 0; index < size; index++) {
            SpanItem data = (SpanItem)spanItems.get(index);
            if (data instanceof LinkSpanItem) {
               LinkSpanItem linkLabelComposable = (LinkSpanItem)data;
               ActionHandler fallbackStr = new ActionHandler(linkLabelComposable, 15);
               ComposableBlock iconContent;
               // An iconRes of 0 means no icon block is created for the link.
               if (linkLabelComposable.iconRes == 0) {
                  iconContent = null;
               } else {
                  LinkIconLambda layoutHeight = new LinkIconLambda(linkLabelComposable, 1);
                  iconContent = new ComposableBlock(-1930700965, layoutHeight, true);
               }

               SpanScope.addItem(annotation, fallbackStr, iconContent, new ScopedAction(28, linkLabelComposable, item2), 6);
            } else if (data instanceof ActionSpanItem) {
               // Classification actions are added only on API 28 or newer, and only with a
               // non-null Context. Otherwise they are left out without any message.
               if (Build.VERSION.SDK_INT >= 28) {
                  ActionSpanItem actionItem = (ActionSpanItem)data;
                  if (flowRow != null) {
                     int actionIndex = actionItem.actionIndex;
                     TextClassification linkClipboardHelper = actionItem.classification;
                     Drawable linkTextColor = actionItem.icon;
                     // A negative actionIndex uses the classification as a whole, clicked through
                     // ClassificationClick with the context. A non-negative index picks that
                     // RemoteAction from getActions, so it must be within that list's range.
                     if (actionIndex < 0) {
                        ActionLabel labelContent = new ActionLabel(linkClipboardHelper, 18);
                        ComposableBlock iconContent;
                        if (linkTextColor != null) {
                           IconLambda fallbackNums = new IconLambda(linkTextColor, 0);
                           iconContent = new ComposableBlock(-1123224187, fallbackNums, true);
                        } else {
                           iconContent = null;
                        }

                        SpanScope.addItem(annotation, labelContent, iconContent, new ClassificationClick(14, flowRow, linkClipboardHelper), 6);
                     } else {
                        RemoteAction clipMenuHelper = (RemoteAction)linkClipboardHelper.getActions().get(actionIndex);
                        ActionLabel labelContent = new ActionLabel(clipMenuHelper, 19);
                        ComposableBlock iconContent;
                        if (linkTextColor != null) {
                           IconLambda pendingIntent = new IconLambda(linkTextColor, 1);
                           iconContent = new ComposableBlock(1106162332, pendingIntent, true);
                        } else {
                           iconContent = null;
                        }

                        SpanScope.addItem(annotation, labelContent, iconContent, new ActionClickLambda(clipMenuHelper, 3), 6);
                     }
                  }
               }
            } else if (data instanceof SpacerSpanItem) {
               // Spacers add the shared divider directly to the scope's item list, bypassing
               // addItem.
               annotation.items.add(SpanSpacers.divider);
            }
         }

         return unit;
      }
      case 13: {
         // Adds the drag entry to the target list. Returns a DisposeAction holding the callback,
         // the entry and the list.
         DragTargetList scopeHolder = (DragTargetList)first;
         DragEntry scope = (DragEntry)second;
         DragCallback dragLog = (DragCallback)third;
         ComposeScope effectScope = (ComposeScope)arg;
         scopeHolder.add(scope);
         return new DisposeAction(2, dragLog, scope, scopeHolder);
      }
      case 14: {
         // Visits one node when a drag session starts. A detached node is skipped together with
         // its subtree.
         DragEventHolder event = (DragEventHolder)first;
         DragTarget node2 = (DragTarget)second;
         BooleanHolder dragAndDropTarget = (BooleanHolder)third;
         DragTarget pointerInputScope = (DragTarget)arg;
         TraversalResult traversalResult;
         if (!pointerInputScope.isAttached) {
            traversalResult = TraversalResult.SkipSubtreeAndContinueTraversal;
         } else {
            // A leftover activeTarget only produces a warning and is then overwritten.
            if (pointerInputScope.activeTarget != null) {
               DragLog.warn("DragAndDropTarget self reference must be null at the start of a drag and drop session");
            }

            DragTargetResult target = null;
            ArgHandler owner = pointerInputScope.targetFactory;
            if (owner != null) {
               // The node's factory decides from the start event whether the node accepts the
               // drag. A non-null result registers the node with the owner's drop manager.
               target = (DragTargetResult)owner.invoke(event);
            }

            pointerInputScope.activeTarget = target;
            boolean dragAndDropNode = target != null;
            if (dragAndDropNode) {
               DropTargetManager dragAndDropManager = (DropTargetManager)((AndroidViewsHost)NodeUtils.requireOwner(node2)).getDragAndDropManager();
               dragAndDropManager.targets.add(pointerInputScope);
            }

            // The shared BooleanHolder accumulates with OR. After the traversal it is true if any
            // visited node accepted the drag.
            dragAndDropTarget.value = dragAndDropTarget.value || dragAndDropNode;
            traversalResult = TraversalResult.ContinueTraversal;
         }

         return traversalResult;
      }
      case 15: {
         // Places a scrollbar node offset along its axis. During lookahead it uses the animation
         // evaluated at its target state; otherwise it uses the current offset.
         MeasureScopeInfo measureScope = (MeasureContext)first;
         ScrollbarNode node3 = (ScrollbarNode)second;
         PlaceableBox isVertical = (PlaceableBox)third;
         PlacementHost node4 = (PlacementHost)arg;
         boolean view = measureScope.isLookingAhead();
         LegacyScrollbarHelper helper = node3.scrollbar;
         float size;
         if (view) {
            size = helper.getAnimation().evaluate(node3.scrollbar.targetState.getValue());
         } else {
            size = helper.currentOffset();
         }

         Axis orientation = node3.orientation;
         // Only one coordinate is offset: Horizontal moves x, Vertical moves y, and the other
         // coordinate stays 0.
         float offsetX = orientation == Axis.Horizontal ? size : 0.0F;
         float offsetY = orientation != Axis.Vertical ? 0.0F : size;
         // inPlacement is raised only around the offset call and cleared right after it.
         node4.inPlacement = true;
         node4.offset(isVertical, FlowUtils.toPx(offsetX), FlowUtils.toPx(offsetY), 0.0F);
         node4.inPlacement = false;
         return unit;
      }
      case 16: {
         // Grouped list: each group gets a header keyed "group-" plus its id, so id 7 gives
         // "group-7". Its items are added only when that id is in the expanded set.
         SelectionState dateColumnWidth4 = (SelectionState)first;
         ArgHandler rowHeight3 = (ArgHandler)second;
         ArgHandler holidayBackground = (ArgHandler)third;
         LazyListBuilder $this$LazyColumn2 = (LazyListBuilder)arg;
         for (GroupData group : (List<GroupData>)dateColumnWidth4.content.groups) {
            String groupKey = TextJoin.concat("group-", group.id);
            GroupLambda groupHeader = new GroupLambda(3, group, dateColumnWidth4, rowHeight3);
            LazyListBuilder.item($this$LazyColumn2, groupKey, new ComposableBlock(-1776238098, groupHeader, true), 2);
            if (dateColumnWidth4.expanded.contains(group.id)) {
               List viewModel = group.items;
               ItemKeyLambda taskEntries = new ItemKeyLambda(group, 6);
               int itemCount = viewModel.size();
               ItemKeyProvider bytes = new ItemKeyProvider(14, taskEntries, viewModel);
               ItemTypeProvider retentionDays = new ItemTypeProvider(4, viewModel);
               ItemContentBuilder trashSettings = new ItemContentBuilder(viewModel, group, dateColumnWidth4, holidayBackground, 1);
               $this$LazyColumn2.items(itemCount, bytes, retentionDays, new ComposableBlock(802480018, trashSettings, true));
            }
         }

         return unit;
      }
      case 17:
         // Passes the three captured strings and the KeyStore argument to EnvironmentUtilsJvmKt.d
         // and returns its result.
         return EnvironmentUtilsJvmKt.d((String)first, (String)second, (String)third, (KeyStore)arg);
      case 18: {
         // Finishes a rename. The renaming state is cleared first, before the name is compared.
         FileOperationViewModel fileOperationViewModel = (FileOperationViewModel)first;
         FileEntryHolder error = (FileEntryHolder)second;
         TrashSettings isRenaming = (TrashSettings)third;
         String newName = (String)arg;
         isRenaming.setValue(null);
         FileEntry entry = error.entry;
         // A name equal to the current one starts no work; the comparison is case-sensitive.
         // Otherwise FileRenameLambda is launched in the scope taken from the view model.
         if (!newName.equals(entry.name)) {
            CoroutineLaunchers.launch(ComposeAppUtils.hasLinkAnnotation(fileOperationViewModel), null, null, new FileRenameLambda(fileOperationViewModel, entry, newName, null, 16), 3);
         }

         return unit;
      }
      case 19: {
         ActionRequest request = (ActionRequest)first;
         FileOperationViewModel swipe = (FileOperationViewModel)second;
         ValueState uiState = (TrashSettings)third;
         FileEntry entry2 = (FileEntry)arg;
         // Outside selection mode, select(0) is called on the request first. The view model then
         // opens the entry in every case.
         if (!((ImportUiState)uiState.getValue()).isSelectionMode()) {
            ((ArchiveListener)request).select(0);
         }

         swipe.openEntry(entry2);
         return unit;
      }
      case 20: {
         // Launches a FileRenameLambda built with 29 for the entry in the captured scope, passing
         // the error state along.
         LaunchScope coroutineScope2 = (LaunchScope)first;
         FileStateHolder fileStateHolder = (FileStateHolder)second;
         TrashSettings errorState = (TrashSettings)third;
         FileEntry fileEntry = (FileEntry)arg;
         CoroutineLaunchers.launch(coroutineScope2, null, null, new FileRenameLambda(fileStateHolder, fileEntry, errorState, null, 29), 3);
         return unit;
      }
      case 21: {
         // Handles picked entries for an import request. A ValuesSource receives the paths of the
         // entries. A UriListSource has its URIs imported into the current folder and then calls
         // onDone. Any other source does nothing.
         ImportRequest $this$LaunchedEffect2 = (ImportRequest)first;
         FileOperationViewModel viewModel = (FileOperationViewModel)second;
         Context context = (Context)third;
         List imported = (List)arg;
         ImportSource source = $this$LaunchedEffect2.source;
         if (source instanceof ValuesSource) {
            ArgHandler onPicked = $this$LaunchedEffect2.onPicked;
            Iterable importedEntries = (Iterable)imported;
            // collectionSizeOrDefault sizes the list from the collection size, or uses 10 when the
            // iterable is not a Collection.
            ArrayList pendingImportPaths = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(importedEntries, 10));
            for (FileEntry importedEntry : (Iterable<FileEntry>)importedEntries) {
               pendingImportPaths.add(importedEntry.path);
            }

            onPicked.invoke(pendingImportPaths);
         } else if (source instanceof UriListSource) {
            List uris = ((UriListSource)source).uris;
            Iterable uriEntries = (Iterable)uris;
            ArrayList displayNames = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(uriEntries, 10));
            for (Uri it : (Iterable<Uri>)uriEntries) {
               // Each URI gets a display name. "file" is the default and is kept when no better
               // name is found.
               String scheme = it.getScheme();
               String displayName = "file";
               resolve: {
                  // For file URIs only the path is used: a last segment "docs/a.txt" yields
                  // "a.txt", and a segment without '/' is kept whole.
                  if (ObjectChecks.areEqual(scheme, "file")) {
                     String lastPathSegment = it.getLastPathSegment();
                     if (lastPathSegment != null) {
                        displayName = StringExtras.substringAfterLast('/', lastPathSegment, lastPathSegment);
                     }
                  } else {
                     // any failure while querying falls back to the last path segment
                     try {
                        // Other schemes ask the content resolver for the _display_name column of
                        // the first row. A null cursor, empty cursor, missing column, null value
                        // or any thrown error falls back to the last path segment.
                        Cursor cursor = context.getContentResolver().query(it, null, null, null, null);
                        if (cursor != null) {
                           String queriedName = null;
                           try {
                              if (cursor.moveToFirst()) {
                                 int columnIndex = cursor.getColumnIndex("_display_name");
                                 if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                                    queriedName = cursor.getString(columnIndex);
                                 }
                              }
                           } catch (Throwable e) {
                              // If reading fails, the cursor is closed with the error attached and
                              // the error is rethrown to the outer catch. On success the cursor is
                              // closed just below.
                              ComposeAppUtils.closeFinally(cursor, e);
                              throw e;
                           }

                           cursor.close();
                           if (queriedName != null) {
                              displayName = queriedName;
                              break resolve;
                           }
                        }
                     } catch (Throwable ignored) {
                     }

                     String lastPathSegment = it.getLastPathSegment();
                     if (lastPathSegment != null) {
                        displayName = StringExtras.substringAfterLast('/', lastPathSegment, lastPathSegment);
                     }
                  }
               }

               displayNames.add(displayName);
            }

            Uri targetUri = ((ImportUiState)viewModel.uiState.getValue()).currentUri();
            // The import starts only with a current folder, at least one URI, and a folder that is
            // not locked. Any previous job is cancelled first, so only the newest import keeps
            // running.
            if (targetUri != null && !uris.isEmpty() && !viewModel.isLocked(targetUri, ClipboardMode.NONE)) {
               TaskHandle importJob = viewModel.importJob;
               if (importJob != null) {
                  importJob.cancel(null);
               }

               viewModel.importJob = CoroutineLaunchers.launch(ComposeAppUtils.hasLinkAnnotation(viewModel), null, null, new FileImportSuspend(viewModel, uris, displayNames, targetUri, null), 3);
            }

            // onDone runs after any URI-list pick, including when no import was started.
            $this$LaunchedEffect2.onDone.invoke();
         }

         return unit;
      }
      case 22: {
         // Opens the system folder picker for a directory URI, or shows an error when no intent
         // can be built.
         FileOperationViewModel viewModel = (FileOperationViewModel)first;
         IntentLauncher $this$DisposableEffect = (IntentLauncher)second;
         TrashSettings errorState = (TrashSettings)third;
         Uri directoryUri = (Uri)arg;
         StorageContext systemStorage = StorageHelper.INSTANCE.getStorageContext();
         String directoryPath = directoryUri.getPath();
         Intent intent;
         resolveIntent: {
            if (directoryPath == null) {
               intent = null;
            } else {
               // On API 29 and newer, the storage volume holding the path supplies its own tree
               // intent. Any step that throws is wrapped in FailureResult and treated as null, so
               // failures fall back to the generic intent.
               if (Build.VERSION.SDK_INT >= 29) {
                  Object storageVolumeResult;
                  try {
                     StorageManager storageManager = systemStorage.context.getSystemService(StorageManager.class);
                     if (storageManager != null) {
                        storageVolumeResult = storageManager.getStorageVolume(new File(directoryPath));
                     } else {
                        storageVolumeResult = null;
                     }
                  } catch (Throwable e) {
                     storageVolumeResult = new FailureResult(e);
                  }

                  StorageVolume storageVolume = (StorageVolume)(storageVolumeResult instanceof FailureResult ? null : storageVolumeResult);
                  Object treeIntentResult;
                  if (storageVolume != null) {
                     try {
                        treeIntentResult = storageVolume.createOpenDocumentTreeIntent();
                     } catch (Throwable e) {
                        treeIntentResult = new FailureResult(e);
                     }
                  } else {
                     treeIntentResult = null;
                  }

                  Intent volumeIntent = (Intent)(treeIntentResult instanceof FailureResult ? null : treeIntentResult);
                  if (volumeIntent != null) {
                     // The flags go on the volume's own intent, and this path adds no INITIAL_URI
                     // extra.
                     intent = volumeIntent.addFlags(67);
                     break resolveIntent;
                  }
               }

               intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE").addFlags(67);
               // The generic intent starts at the volume named after "/storage/". For example,
               // "/storage/ABCD-1234/Music" yields "ABCD-1234" and the document id "ABCD-1234:".
               // An empty name leaves no initial URI.
               String storageUri = StringExtras.substringBefore(StringExtras.substringAfter(directoryPath, "/storage/"), '/');
               Uri initialUri;
               if (storageUri.length() == 0) {
                  initialUri = null;
               } else {
                  Object documentUriResult;
                  try {
                     documentUriResult = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", storageUri.concat(":"));
                  } catch (Throwable e) {
                     documentUriResult = new FailureResult(e);
                  }

                  initialUri = (Uri)(documentUriResult instanceof FailureResult ? null : documentUriResult);
               }

               if (initialUri != null) {
                  intent.putExtra("android.provider.extra.INITIAL_URI", initialUri);
               }
            }
         }

         // The intent is null only for a URI without a path. In that case the pending state is
         // cleared and an error message resource with no format arguments is shown.
         if (intent == null) {
            viewModel.clearPending();
            Object[] formatArgs = new Object[0];
            errorState.setValue(new ResourceMessage(R.string.access_drive_unavailable, ArrayLists.asList(formatArgs)));
         } else {
            $this$DisposableEffect.launch(intent, null);
         }

         return unit;
      }
      case 23: {
         // Focus-search predicate. The starting node itself gives false. Reaching the search root
         // reports an error and returns null. Any other node is judged by onFound.
         FocusNode $this$closestFocusSubtreeOf = (FocusNode)first;
         FocusSearchContext searchContext = (FocusSearchContext)third;
         ArgHandler onFound = (ArgHandler)second;
         FocusNode it = (FocusNode)arg;
         boolean found = false;
         if (!ObjectChecks.areEqual(it, $this$closestFocusSubtreeOf)) {
            if (ObjectChecks.areEqual(it, searchContext.root)) {
               CoroutineIntrinsics.reportError("Focus search landed at the root.");
               return null;
            }

            found = (Boolean)onFound.invoke(it);
         }

         return found;
      }
      case 24: {
         // Records a string in preferences. The preferences hold string-set keys, a running count
         // and the last string recorded.
         String lambda = (String)first;
         String lifecycleScope = (String)second;
         StringKey targetKey = (StringKey)third;
         PrefsEditor prefs = (PrefsEditor)arg;
         Long zero = 0L;
         StringKey countKey = StorageKeys.COUNT_KEY;
         StringKey lastKey = StorageKeys.LAST_KEY;
         String oldestKeyName = "";
         // Repeating the last recorded string adds nothing. It only moves the string from the key
         // that holds it to targetKey, and only when that key's name differs from the captured
         // second string.
         if (((String)FlowUtils.getOrDefault(prefs, lastKey, "")).equals(lambda)) {
            StringKey key = StorageKeys.findKeyContaining(prefs, lambda);
            if (key != null && !key.name.equals(lifecycleScope)) {
               StringKey previousKey = StorageKeys.findKeyContaining(prefs, lambda);
               if (previousKey != null) {
                  HashSet mutableSet = new HashSet<>((Collection)FlowUtils.getOrDefault(prefs, previousKey, new HashSet<>()));
                  mutableSet.remove(lambda);
                  // A set emptied by the move is removed from the preferences instead of being
                  // stored empty.
                  if (mutableSet.isEmpty()) {
                     prefs.checkNotFrozen();
                     prefs.values.remove(previousKey);
                  } else {
                     prefs.set(previousKey, mutableSet);
                  }
               }

               HashSet mutableSet = new HashSet<>((Collection)FlowUtils.getOrDefault(prefs, targetKey, new HashSet<>()));
               mutableSet.add(lambda);
               prefs.set(targetKey, mutableSet);
            }
         } else {
            // A new string raises the count; a missing count reads as 0.
            long currentStorage = (Long)FlowUtils.getOrDefault(prefs, countKey, zero);
            // the cap is reached: drop the smallest stored entry first
            if (currentStorage + 1L == 30L) {
               long totalStorage = (Long)FlowUtils.getOrDefault(prefs, countKey, zero);
               Set timesMap = new HashSet<>();
               String lastTime = null;
               // The eviction scan visits every set-valued preference and keeps the
               // lexicographically smallest string along with its set and key name. For sets
               // holding "b" and "a", "a" and its key are chosen.
               for (Map.Entry storedEntry : (Set<Map.Entry>)prefs.asMap().entrySet()) {
                  if (storedEntry.getValue() instanceof Set) {
                     Set storedValues = (Set)storedEntry.getValue();
                     for (String session : (Set<String>)storedValues) {
                        if (lastTime != null && lastTime.compareTo(session) <= 0) {
                           continue;
                        }

                        oldestKeyName = ((StringKey)storedEntry.getKey()).name;
                        lastTime = session;
                        timesMap = storedValues;
                     }
                  }
               }

               HashSet mutableSet = new HashSet<>(timesMap);
               mutableSet.remove(lastTime);
               prefs.set(new StringKey(oldestKeyName), mutableSet);
               // The count drops by one here and rises again below. At the cap, a count of 29
               // becomes 28 and ends at 29.
               currentStorage = totalStorage - 1L;
               prefs.set(countKey, currentStorage);
            }

            // The string joins targetKey's set and becomes the last recorded value. A string
            // already in that set leaves the set unchanged but still raises the count.
            HashSet forwardAction = new HashSet<>((Collection)FlowUtils.getOrDefault(prefs, targetKey, new HashSet<>()));
            forwardAction.add(lambda);
            prefs.set(targetKey, forwardAction);
            prefs.set(countKey, currentStorage + 1L);
            prefs.set(lastKey, lambda);
         }

         return null;
      }
      case 25: {
         LaunchScope swipe2 = (LaunchScope)first;
         // Launches a CoroutineTask built from the archive holder, callback and receiver in the
         // captured scope.
         ArchiveStateHolder archiveStateHolder = (ArchiveStateHolder)second;
         ArchiveCallback archiveCallback = (ArchiveCallback)third;
         ArchiveReceiver dateSwipeState = (ArchiveReceiver)arg;
         CoroutineLaunchers.launch(swipe2, null, null, new CoroutineTask(archiveStateHolder, archiveCallback, dateSwipeState, null, 5), 3);
         return unit;
      }
      case 26: {
         // Creates a fresh DataHolder and a LifecycleBinder over the source, holder and handler,
         // and adds the binder to the owner's lifecycle. Returns a DisposeAction holding the
         // owner, binder and holder. Case 27 does the same with a LifecycleEventSource and binder
         // mode 1.
         LifecycleHost lifecycleOwner = (LifecycleHost)first;
         LifecycleBinderSource eventModel = (LifecycleBinderSource)third;
         ArgHandler filterHeader = (ArgHandler)second;
         ComposeScope scope = (ComposeScope)arg;
         DataHolder holder = new DataHolder(0);
         LifecycleBinder onProgressChanged = new LifecycleBinder(eventModel, holder, filterHeader, 0);
         lifecycleOwner.getLifecycle().addObserver(onProgressChanged);
         return new DisposeAction(lifecycleOwner, onProgressChanged, holder, 4);
      }
      case 27: {
         LifecycleHost coroutineScope2 = (LifecycleHost)first;
         LifecycleEventSource scopeHolder2 = (LifecycleEventSource)third;
         ArgHandler errorOverlay = (ArgHandler)second;
         ComposeScope scope = (ComposeScope)arg;
         DataHolder holder2 = new DataHolder(0);
         LifecycleBinder stringCallback = new LifecycleBinder(scopeHolder2, holder2, errorOverlay, 1);
         coroutineScope2.getLifecycle().addObserver(stringCallback);
         return new DisposeAction(coroutineScope2, stringCallback, holder2, 3);
      }
      case 28: {
         // Launches a ScrollJob for the delta and attaches a ScrollCompletion, built from the
         // target and the value provider, to the job's completion.
         LaunchScope launchScope = (LaunchScope)first;
         ScrollTarget scrollTarget = (ScrollTarget)second;
         ValueProvider dirtyList2 = (ValueProvider)third;
         float delta = (Float)arg;
         CoroutineLaunchers.launch(launchScope, null, null, new ScrollJob(scrollTarget, delta, null), 3).invokeOnCompletion(new ScrollCompletion(scrollTarget, dirtyList2, 1));
         return unit;
      }
      default: {
         // Default case: when the argument is in the key set, adds the FileEntryItem values mapped
         // to it to a list in the holder. The mapped value is either one item or a MapBucket of
         // several.
         Set heightInPixels = (Set)first;
         MapLookup highlightKeys = (MapLookup)second;
         DataHolder toDrawIndices = (DataHolder)third;
         if (heightInPixels.contains(arg)) {
            Object toDraw = highlightKeys.scopeMap.get(arg);
            if (toDraw != null) {
               if (toDraw instanceof MapBucket) {
                  MapBucket rawIndices = (MapBucket)toDraw;
                  Object[] itemsToDraw = rawIndices.elements;
                  long[] metadata = rawIndices.metadata;
                  // Each metadata long packs 8 slot bytes, and a byte below 128 counts as
                  // occupied. Slot s of group g maps to element (g << 3) + s, so group 2, slot 3
                  // is element 19.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;

                     while(true) {
                        long slotBits = metadata[group];
                        // skip metadata groups that hold no occupied slot
                        if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != 0x8080808080808080L) {
                           // Earlier groups scan 8 slots and the last group scans 7. When group
                           // equals lastGroup, ~0 is -1 and -1 >>> 31 is 1; an earlier group gives
                           // a non-negative value and 0.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);

                           for (int slot = 0; slot < slotCount; slot++) {
                              if ((0xFFL & slotBits) < 128L) {
                                 FileEntryItem item = (FileEntryItem)itemsToDraw[(group << 3) + slot];
                                 // The list is created only on the first match, so the holder
                                 // stays null when nothing is found.
                                 if (toDrawIndices.value == null) {
                                    toDrawIndices.value = new ArrayList<>();
                                 }

                                 ((List)toDrawIndices.value).add(item);
                              }

                              slotBits >>= 8;
                           }

                           // Only the last group has fewer than 8 slots, so the scan ends there.
                           if (slotCount != 8) {
                              return unit;
                           }
                        }

                        if (group == lastGroup) {
                           return unit;
                        }

                        ++group;
                     }
                  }
               } else {
                  FileEntryItem item = (FileEntryItem)toDraw;
                  if (toDrawIndices.value == null) {
                     toDrawIndices.value = new ArrayList<>();
                  }

                  ((List)toDrawIndices.value).add(item);
               }
            }
         }

         return unit;
      }
      }
   }
}
