/*
 * Bundles many small deferred actions into one ValueProvider: each instance stores a mode and two
 * operands, and invoke switches on the mode, casts the operands to the types that case expects and
 * runs it. The cases cover a list/grid toggle, guarded callbacks, cutting a stored list, hash-set
 * iteration, quote-aware trimming, text-field clearing and line-feed filtering, magnifier
 * positioning, link opening, trash reloading, a biometric prompt launch and stream opening. Most
 * cases return UnitValue.INSTANCE; others return a computed value, or null where a path yields
 * nothing. Callers must pair a mode with operands of the matching types, since invoke casts
 * without checking.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.fragment.app.FragmentActivity;

import com.aldemex.filemanager.R;
import com.unity3d.services.core.di.UnityAdsModule;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

public final class TaskRunner implements ValueProvider {
   /**
    * Selects the case run by invoke. Values 0 to 25 have their own case; any other value falls to
    * the default case, which expects an Activity and an ActivityCallback.
    */
   public final int mode;
   public final Object first;
   public final Object second;

   public TaskRunner(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   /**
    * Overload whose second argument is dropped; only the last two arguments are stored as
    * operands.
    */
   public TaskRunner(int mode, Object ignored, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes mode 5, so invoke cuts item and everything after it from store; the flag is not kept.
    */
   public TaskRunner(ItemStore store, Item item, boolean flag) {
      this.mode = 5;
      this.first = store;
      this.second = item;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      // Multiplier returned by case 15 when the mirrored lookup does not apply.
      int defaultFlip = 2;
      // Starts at zero. Case 14 uses it as the request code for a null text, and case 20 uses it
      // as its scan cursor.
      int index = 0;
      PackedRange composition = null;
      // Stays null unless a case assigns it, so paths that return it unassigned hand back null.
      Object result = null;
      switch (mode) {
         case 0: {
            LayoutHost host = (LayoutHost) this.first;
            LayoutMode current = ((PrivacyState) ((StateReader) this.second).getValue()).layout;
            LayoutMode list = LayoutMode.LIST;
            // Only LIST flips to GRID; GRID or any other layout goes to LIST.
            LayoutMode next = current == list ? LayoutMode.GRID : list;
            host.store.dispatch(new ValueAction(next, 24));
            return UnitValue.INSTANCE;
         }
         case 1: {
            Integer value = (Integer) this.first;
            ArgHandler handler = (ArgHandler) this.second;
            // A null value skips the handler, but the case still returns UnitValue.
            if (value != null) {
               handler.invoke(value);
            }
            return UnitValue.INSTANCE;
         }
         case 2: {
            FileEntry entry = (FileEntry) this.first;
            Callback callback = (Callback) this.second;
            // A null entry is not forwarded; otherwise the callback receives it wrapped by
            // CollectionOverflowKt.wrap.
            if (entry != null) {
               callback.accept(CollectionOverflowKt.wrap(entry));
            }
            return UnitValue.INSTANCE;
         }
         case 3: {
            FileEntry entry = (FileEntry) this.first;
            ((TrashSettings) this.second).setValue(entry);
            return UnitValue.INSTANCE;
         }
         case 4: {
            SheetState sheet = (SheetState) this.first;
            TaskScope scope = (TaskScope) this.second;
            // The expand job is launched only when the sheet's predicate accepts
            // PartiallyExpanded; the case returns TRUE either way.
            if ((Boolean) sheet.state.predicate.invoke(SheetAnchor.PartiallyExpanded)) {
               CoroutineLauncher.launch(scope, null, null, new ExpandSheetJob(sheet, null, 7), 3);
            }
            return Boolean.TRUE;
         }
         case 5: {
            ItemStore store = (ItemStore) this.first;
            Item item = (Item) this.second;
            // Reading and replacing the list under the store lock keeps two concurrent cuts from
            // interleaving and losing each other's result.
            synchronized (store.lock) {
               StateFlowHolder items = store.items;
               Iterable current = (Iterable) items.getValue();
               ArrayList kept = new ArrayList<>();
               // keeps the items that precede the first one equal to the given item
               for (Object element : current) {
                  if (DefaultImpls.areEqual((Item) element, item)) {
                     break;
                  }
                  kept.add(element);
               }
               // If the item is absent, every element is kept; if it occurs more than once, the
               // cut is at the first match.
               items.updateState(null, kept);
            }
            return UnitValue.INSTANCE;
         }
         case 6: {
            SparseArray2 sparse = (SparseArray2) this.first;
            Action onSuccess = (Action) this.second;
            // onSuccess runs only when the counter reads zero at the moment of the call.
            if (((AtomicCounter) sparse.counter).get() == 0) {
               onSuccess.invoke();
            }
            return UnitValue.INSTANCE;
         }
         case 7:
            ((TransformHolder) this.first).transform = (TransformFunction) this.second;
            return UnitValue.INSTANCE;
         case 8: {
            HashSetStorage set = (HashSetStorage) this.first;
            Listener action = (Listener) this.second;
            Object[] slots = set.slots;
            long[] metadata = set.metadata;
            // Each long holds eight one-byte control entries. The last group walked is length
            // minus 2, so with fewer than two longs nothing is visited.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long control = metadata[group];
                  // skip groups whose eight control bytes are all empty or deleted
                  if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                     // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup
                     // itself. For example, with three longs lastGroup is 1, so group 0 scans 8
                     // slots and group 1 scans 7.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A control byte with its high bit clear marks an occupied slot, whose
                        // element sits at group * 8 + slot in slots.
                        if ((0xffL & control) < 128L) {
                           action.onItem(slots[(group << 3) + slot]);
                        }
                        control >>= 8;
                     }
                     // The shorter final group ends the walk right after it is scanned.
                     if (slotsInGroup != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
            return UnitValue.INSTANCE;
         }
         case 9: {
            RegexWrapper regex = (RegexWrapper) this.first;
            CharSequence subject = (CharSequence) this.second;
            Matcher matcher = regex.pattern.matcher(subject);
            // Searches from index 0 and returns whatever firstMatch builds from the matcher.
            return MatcherResults.firstMatch(matcher, 0, subject);
         }
         case 10: {
            String text = (String) this.first;
            TrimMode trimMode = (TrimMode) this.second;
            RegexWrapper regex = TrimRegexes.regex;
            CharSequence trimmedEnd = "";
            int ordinal = trimMode.ordinal();
            // Ordinals 0 and 1 share the quote handling. A value that, ignoring outer whitespace,
            // starts and ends with a double quote is trimmed and unquoted; any other value is
            // returned unchanged.
            if (ordinal == 0 || ordinal == 1) {
               int length = text.length();
               int start = 0;
               CharSequence trimmedStart;
               while (true) {
                  // An empty or all-whitespace text leaves trimmedStart empty, so the quote test
                  // fails and the text comes back as is.
                  if (start >= length) {
                     trimmedStart = "";
                     break;
                  }
                  if (!CharChecks.isWhitespace(text.charAt(start))) {
                     trimmedStart = text.subSequence(start, text.length());
                     break;
                  }
                  start++;
               }
               if (StringChecks.startsWith(trimmedStart.toString(), "\"", false)) {
                  // Scans back from the last character past trailing whitespace; trimmedEnd stays
                  // empty if only whitespace is found.
                  int end = text.length() - 1;
                  if (end >= 0) {
                     while (true) {
                        int previous = end - 1;
                        if (!CharChecks.isWhitespace(text.charAt(end))) {
                           trimmedEnd = text.subSequence(0, end + 1);
                           break;
                        }
                        if (previous < 0) {
                           break;
                        }
                        end = previous;
                     }
                  }
                  if (StringChecks.endsWith(trimmedEnd.toString(), "\"", false)) {
                     // For the text   "a b"   (with spaces outside the quotes) the result is a b:
                     // the whole text is trimmed first, then the surrounding quotes are removed.
                     return StringUtilsKt.removeSurroundingQuotes(StringUtilsKt.trim(text).toString());
                  }
               }
               return text;
            }
            // Ordinal 2 runs TextTransforms.transform and ordinal 3 decodes the text. Any other
            // ordinal reaches Unreachable.fail and then returns the still-null result.
            if (ordinal != 2) {
               if (ordinal == 3) {
                  result = StringChecks.decodeToString(TextDecoder.decode(TextDecoder.instance, text, 0, 6));
               } else {
                  Unreachable.fail();
               }
            } else {
               result = TextTransforms.transform(0, 0, 11, text);
            }
            return result;
         }
         case 11: {
            TextEditor editor = (TextEditor) this.first;
            EditState editState = (EditState) this.second;
            MutableFlag editing = editor.editing;
            StateSnapshot snapshot = Snapshots.current();
            ArgHandler observer;
            if (snapshot != null) {
               observer = snapshot.readObserver();
            } else {
               observer = null;
            }
            // The editing flag is read with the current snapshot made current, and the previous
            // one is restored in finally even if getValue throws.
            StateSnapshot previousSnapshot = Snapshots.makeCurrent(snapshot);
            boolean alreadyEditing;
            try {
               alreadyEditing = (Boolean) editing.getValue();
            } finally {
               Snapshots.restore(snapshot, previousSnapshot, observer);
            }
            // A nested or concurrent edit only logs a warning; the clearing below still proceeds.
            if (alreadyEditing) {
               Logger2.warn("TextFieldState does not support concurrent or nested editing.");
            }
            editing.setValue(Boolean.TRUE);
            EditBuffer buffer = new EditBuffer(editor.text(), null, null, 14);
            try {
               // Replacing the whole range with an empty string clears the field before applyEdit
               // commits the buffer.
               buffer.replace(0, buffer.text.length(), "");
               editor.applyEdit(buffer);
            } finally {
               // Runs even when applyEdit throws, so the editing flag is reset and finishEdit is
               // still called.
               editing.setValue(Boolean.FALSE);
               editor.finishEdit(false);
            }
            // After the clear, any running job is cancelled and dropped, and the flow is reset to
            // a fresh GridState.
            CancellableJob job = editState.job;
            if (job != null) {
               job.cancel(null);
            }
            editState.job = null;
            StateFlowHolder flow = editState.flow;
            GridState gridState = new GridState();
            flow.updateState(null, gridState);
            return UnitValue.INSTANCE;
         }
         case 12: {
            FsFileDeletedEvent event = (FsFileDeletedEvent) this.first;
            Sync sync = (Sync) this.second;
            // An event equal to sync.key is ignored. Otherwise each listener gets a ValueAction
            // wrapping the event, and the subscription's listener is notified when both exist.
            if (!DefaultImpls.areEqual(event, sync.key)) {
               CollectionUtils.forEach(sync.listeners, new ValueAction(event, 29));
               Subscription subscription = sync.subscription;
               if (subscription != null) {
                  Listener listener = subscription.listener;
                  if (listener != null) {
                     listener.notify(subscription, null);
                  }
               }
            }
            return UnitValue.INSTANCE;
         }
         case 13: {
            Listener2 binder = (Listener2) this.first;
            LoadArgs args = (LoadArgs) this.second;
            Object loadResult = Idle.INSTANCE;
            LoadState state = (LoadState) args.state.getValue();
            // Only a state that is not loading and has no errors picks a result. Done gives Ready;
            // a retryable state without a source gives Blocked; a source that is neither local nor
            // remote gives Pending with the store keys. Every other state stays Idle.
            if (!state.loading && state.errors.isEmpty()) {
               boolean done = state.done;
               if (done) {
                  loadResult = Ready.INSTANCE;
               } else if (!done && state.canRetry && !state.hasSource()) {
                  loadResult = Blocked.INSTANCE;
               } else {
                  SourceKind source = state.source;
                  if (!(source instanceof LocalSource) && !(source instanceof RemoteSource)) {
                     loadResult = new Pending(args.store.keys());
                  }
               }
            }
            // Only Pending reaches the binder as its keys in a String array; every other result
            // sends an empty array.
            binder.onResult(loadResult instanceof Pending
                  ? (String[]) ((Collection) ((Pending) loadResult).items).toArray(new String[0])
                  : new String[0], null);
            return UnitValue.INSTANCE;
         }
         case 14: {
            Context context = (Context) this.first;
            TextClassification classification = (TextClassification) this.second;
            String text = classification.getText();
            // The request code is the text's hash, or 0 when the text is null, so classifications
            // with equal text use the same request code.
            PendingIntents.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : index,
                  classification.getIntent(), 201326592));
            return UnitValue.INSTANCE;
         }
         case 15: {
            TextSession session = (TextSession) this.first;
            Counter counter = (Counter) this.second;
            // The layout cache is invalidated before the step is computed.
            session.layoutCache.invalidate();
            // flip is 1 only when the session is mirrored and the looked-up flag is set; otherwise
            // it is 2.
            int flip = session.mirrored && ((Flag) (Lookup) Scopes.find(session, Keys.mirrorKey)).get() ? 1 : defaultFlip;
            int value = counter.value;
            // The counter's sign is inverted on every call, and the old value scaled by flip is
            // returned. For example, value 3 when not mirrored sets the counter to -3 and returns
            // 6.
            counter.value = value * -1;
            return flip * value;
         }
         case 16: {
            ChromeState chrome = (ChromeState) this.first;
            ScreenState screen = (ScreenState) this.second;
            // The overlay message is shown only while chrome is not dismissed and the overlay is
            // visible.
            if (!chrome.dismissed) {
               OverlayState overlay = screen.overlay;
               if (overlay.visible) {
                  Messages.show(overlay.message);
               }
            }
            return UnitValue.INSTANCE;
         }
         case 17: {
            SelectionController manager = (SelectionController) this.first;
            // Packed magnifier size; its high 32 bits are the width used in the distance test
            // below.
            long magnifierSize = ((PackedSize) ((TrashSettings) this.second).getValue()).packed;
            LongHolder dragPosition = manager.currentDragPosition();
            // packed unspecified offset
            long offset = 9205357640488583168L;
            if (dragPosition != null) {
               long position = dragPosition.value;
               AnnotatedText text = manager.text();
               // Without a drag position, or with empty text, the unspecified offset is returned.
               if (text != null && text.text.length() != 0) {
                  SelectionMode dragMode = (SelectionMode) manager.dragMode.getValue();
                  int branch;
                  if (dragMode == null) {
                     branch = -1;
                  } else {
                     // A null drag mode maps to -1 and skips the computation.
                     branch = SelectionManagerMappings.$SwitchMap$unnamed$SelectionMode[dragMode.ordinal()];
                  }
                  if (branch != -1) {
                     long packedIndex;
                     // Mapped branches 1 and 2 anchor on the selection's high 32 bits and branch 3
                     // on its low 32 bits. Any other branch reaches Unreachable.fail and returns
                     // null.
                     if (branch != 1 && branch != 2) {
                        if (branch != 3) {
                           Unreachable.fail();
                           return result;
                        }
                        long selection = manager.value().selection;
                        int defaultOffset = PackedRange.defaultOffset;
                        packedIndex = selection & 0xffffffffL;
                     } else {
                        long selection = manager.value().selection;
                        int defaultOffset = PackedRange.defaultOffset;
                        packedIndex = selection >> 32;
                     }
                     int selectionOffset = (int) packedIndex;
                     LegacyFieldState legacy = manager.legacy;
                     if (legacy != null) {
                        LayoutResult layoutResult = legacy.layoutResult();
                        if (layoutResult != null) {
                           LegacyFieldState legacyAgain = manager.legacy;
                           if (legacyAgain != null) {
                              AnnotatedText fullText = legacyAgain.textDelegate.text;
                              if (fullText != null) {
                                 // The selection offset is mapped into transformed text and
                                 // clamped to 0..length, so the line lookup always receives an
                                 // offset within the text.
                                 int transformed = RangeUtils.coerceIn(manager.offsetMapping.toTransformed(selectionOffset), 0,
                                       fullText.text.length());
                                 // The drag x is the float stored in the high 32 bits of the
                                 // layout position.
                                 float dragX = Float.intBitsToFloat((int) (layoutResult.positionOf(position) >> 32));
                                 LayoutInfo layout = layoutResult.layout;
                                 ParagraphSet paragraphs = layout.paragraphs;
                                 int line = paragraphs.lineForOffset(transformed);
                                 float lineLeft = layout.lineLeft(line);
                                 float lineRight = layout.lineRight(line);
                                 // Clamps x between the line's left and right edges, using min and
                                 // max because either edge may be the larger.
                                 float clampedX = RangeUtils.clamp(dragX, Math.min(lineLeft, lineRight),
                                       Math.max(lineLeft, lineRight));
                                 // The magnifier is centred only when the size is zero or the drag
                                 // strays from the line by at most half the magnifier width. For
                                 // example, a line from 10 to 200 with a drag at 250 and width 80
                                 // gives a gap of 50, which exceeds 40, so the offset stays
                                 // unspecified.
                                 if (PackedSize.isEqual(magnifierSize, 0L)
                                       || !(Math.abs(dragX - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                                    float lineTop = paragraphs.lineTop(line);
                                    float centerY = (paragraphs.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                    // Packs clampedX into the high 32 bits and the line's vertical
                                    // middle into the low 32 bits.
                                    offset = (long) Float.floatToRawIntBits(clampedX) << 32
                                          | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            result = new LongHolder(offset);
            return result;
         }
         case 18: {
            LinkHolder link = (LinkHolder) this.first;
            PageRenderer renderer = (PageRenderer) this.second;
            LinkAction action = (LinkAction) link.action;
            // Only URL actions are handled. A missing handler activity is reported along with the
            // URL, while an IllegalArgumentException is swallowed with no report.
            if (action instanceof UrlAction) {
               try {
                  String url = ((UrlAction) action).url;
                  try {
                     renderer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                  } catch (ActivityNotFoundException e) {
                     ErrorReporter.report(Format.concat("Can't open ", url, "."), e);
                  }
               } catch (IllegalArgumentException e) {}
            }
            return UnitValue.INSTANCE;
         }
         case 19: {
            Toggle toggle = (Toggle) this.first;
            Setter setter = (Setter) this.second;
            // Reports the inverted enabled state first, then applies false through the setter.
            toggle.onChange.invoke(!toggle.enabled);
            setter.apply(false);
            return UnitValue.INSTANCE;
         }
         case 20: {
            TransformState transformState = (TransformState) this.first;
            Transform transform = (Transform) this.second;
            TextContent content = transformState.state.current();
            StyleSpec style = (StyleSpec) transformState.style.getValue();
            OffsetMapper mapper = new OffsetMapper(2, false);
            StringBuilder builder = new StringBuilder();
            int changed = 0;
            int charCount;
            // replaces line feeds with spaces and carriage returns with zero-width no-break spaces
            for (; index < content.text.length(); index += charCount) {
               int codePoint = Character.codePointAt(content, index);
               int replacement;
               if (codePoint == 10) {
                  replacement = 32;
               } else if (codePoint == 13) {
                  replacement = 65279;
               } else {
                  replacement = codePoint;
               }
               // Advancing by charCount keeps surrogate pairs together, so supplementary code
               // points are copied whole.
               charCount = Character.charCount(codePoint);
               if (replacement != codePoint) {
                  int replacementCount = Character.charCount(replacement);
                  // Records each replaced span at the current output position, so selection and
                  // composition can be remapped afterwards.
                  mapper.addOffset(builder.length(), builder.length() + charCount, replacementCount);
                  changed = 1;
               }
               builder.appendCodePoint(replacement);
            }
            String newText = builder.toString();
            CharSequence sequence;
            // When nothing changed the original content is kept, so the identity test below fails
            // and null is returned.
            if (changed != 0) {
               sequence = newText;
            } else {
               sequence = content;
            }
            if (sequence != content) {
               // The selection, and the composition when present, are remapped through the
               // recorded offsets and the current style before the new content is built.
               long selection = Cache3.remap(content.selection, mapper, style);
               PackedRange currentComposition = content.composition;
               if (currentComposition != null) {
                  long remapped = Cache3.remap(currentComposition.packedValue, mapper, style);
                  composition = new PackedRange(remapped);
                  result = composition;
               }
               TextContent newContent = new TextContent(sequence, selection, composition, null, null, null, null, 120);
               result = new TextFieldValueResult(newContent, mapper);
            }
            return result;
         }
         case 21: {
            TrashViewModel viewModel = (TrashViewModel) this.first;
            ((TrashSettings) this.second).setValue(Boolean.FALSE);
            StateFlowHolder stateFlow = viewModel.stateFlow;
            // A reload starts only when the current state is not loading; otherwise the call just
            // sets the setting to false.
            if (!((TrashUiState) stateFlow.getValue()).loading) {
               CancellableJob job = viewModel.job;
               if (job != null) {
                  job.cancel(null);
               }
               Object value;
               // The compare-and-set loop rereads and retries until the copied state is stored
               // without overwriting a concurrent update.
               while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                     TrashUiState.copy((TrashUiState) value, null, true, null, 5))) {}
               // The launched job is kept so that the next reload can cancel it first.
               viewModel.job = CoroutineLauncher.launch(ComposeAppUtils.viewModelCoroutineScope(viewModel), null, null,
                     new TrashLoadJob(viewModel, null, 1), 3);
            }
            return UnitValue.INSTANCE;
         }
         case 22:
            return UnityAdsModule.c((Context) this.first, (String) this.second);
         case 23: {
            Context context = (Context) this.first;
            ResultCallback resultCallback = (ResultCallback) this.second;
            AuthResultAction authAction = new AuthResultAction(resultCallback, 11);
            FragmentActivity activity;
            // Only a FragmentActivity context starts a prompt; any other context just returns
            // UnitValue.
            if (context instanceof FragmentActivity) {
               activity = (FragmentActivity) context;
            } else {
               activity = null;
            }
            if (activity != null) {
               int sdk = Build.VERSION.SDK_INT;
               Executor executor;
               // API 28 and later use the activity's main executor; older versions wrap a Handler
               // on the main looper.
               if (sdk >= 28) {
                  executor = ContextExecutors.mainExecutor(activity);
               } else {
                  Handler handler = new Handler(activity.getMainLooper());
                  executor = new HandlerExecutor(handler, 2);
               }
               CallbackWrapper callback = new CallbackWrapper(authAction);
               if (executor == null) {
                  CoroutineIntrinsics.fail("Executor must not be null.");
                  return result;
               }
               HostFragmentManager fragmentManager = ((HostHolder) activity.b.b).fragmentManager;
               ModelStore viewModelStore = activity.getViewModelStore();
               ModelFactory factory = CollectionOverflowKt.viewModelFactory(activity);
               ModelExtras extras = CollectionOverflowKt.creationExtras(activity);
               ProviderHolder viewModelProvider = new ProviderHolder(viewModelStore, factory, extras);
               // The prompt model is fetched from the activity's ViewModel store under the default
               // key built from its qualified class name, so repeated calls get the same stored
               // model.
               ClassRef modelClass = ClassRefs.factory.of(BiometricPromptModel.class);
               String qualifiedName = modelClass.qualifiedName();
               if (qualifiedName == null) {
                  CoroutineIntrinsics.fail("Local and anonymous classes can not be ViewModels");
                  return result;
               }
               BiometricPromptModel viewModel = (BiometricPromptModel) viewModelProvider
                     .get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
               viewModel.executor = executor;
               viewModel.callback = callback;
               String title = context.getString(R.string.vault_biometric_title);
               String description = context.getString(R.string.vault_use_fingerprint_or_screen_lock);
               if (TextUtils.isEmpty(title)) {
                  CoroutineIntrinsics.fail("Title must be set and non-empty.");
                  return result;
               }
               // 33023 = BIOMETRIC_WEAK | DEVICE_CREDENTIAL
               if (!Utils.isSupportedCombination(33023)) {
                  CoroutineIntrinsics.fail(IntFormat.surround(sdk, "Authenticator combination is unsupported on API ",
                        ": BIOMETRIC_WEAK | DEVICE_CREDENTIAL"));
                  return result;
               }
               // With no negative text given, TextUtils.isEmpty(null) is true. The first check
               // therefore trips when device credential is not allowed, and the second never does.
               boolean deviceCredentialAllowed = Utils.allowsDeviceCredential(33023);
               if (TextUtils.isEmpty(null) && !deviceCredentialAllowed) {
                  CoroutineIntrinsics.fail("Negative text must be set and non-empty.");
                  return result;
               }
               if (!TextUtils.isEmpty(null) && deviceCredentialAllowed) {
                  CoroutineIntrinsics.fail("Negative text must not be set if device credential authentication is allowed.");
                  return result;
               }
               PromptDetails promptDetails = new PromptDetails(4, title, description);
               // A missing fragment manager, or one whose state is already saved, only logs an
               // error, and no prompt is shown.
               if (fragmentManager == null) {
                  Log.e("BiometricPromptCompat",
                        "Unable to start authentication. Client fragment manager was null.");
               } else if (fragmentManager.isStateSaved()) {
                  Log.e("BiometricPromptCompat",
                        "Unable to start authentication. Called after onSaveInstanceState().");
               } else {
                  BiometricPromptFragment fragment = (BiometricPromptFragment) fragmentManager
                        .findFragmentByTag("androidx.biometric.BiometricFragment");
                  // The fragment is looked up by tag and added only when absent. Pending actions
                  // are executed at once so that it is attached before the code below uses it.
                  if (fragment == null) {
                     fragment = new BiometricPromptFragment();
                     PendingTransaction transaction = new PendingTransaction(fragmentManager);
                     transaction.addFragment(0, fragment, "androidx.biometric.BiometricFragment");
                     transaction.commit(true);
                     fragmentManager.executePendingActions(true);
                     fragmentManager.flushPostponed();
                  }
                  FragmentActivity host = fragment.hostActivity();
                  if (host == null) {
                     Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                  } else {
                     fragment.model.promptDetails = promptDetails;
                     boolean credentialAllowed = fragment.allowsDeviceCredential();
                     BiometricPromptModel model = fragment.model;
                     // With device credential allowed, the negative text comes from the password
                     // string resource; otherwise it is cleared.
                     if (credentialAllowed) {
                        model.negativeText = fragment.stringOf(R.string.confirm_device_credential_password);
                     } else {
                        model.negativeText = null;
                     }
                     // When device credential is allowed and canAuthenticate(255) is nonzero, the
                     // credential flow starts directly. A pending unlock delays the prompt by 600
                     // ms; otherwise the prompt shows at once.
                     if (fragment.allowsDeviceCredential() && new AppServiceHub(new Callback(host)).canAuthenticate(255) != 0) {
                        fragment.model.confirmingCredential = true;
                        fragment.authenticate();
                     } else if (fragment.model.pendingUnlock) {
                        fragment.handler.postDelayed(new DelayedLaunch(fragment), 600L);
                     } else {
                        fragment.showPrompt();
                     }
                  }
               }
            }
            result = UnitValue.INSTANCE;
            return result;
         }
         case 24: {
            ContentResolver resolver = (ContentResolver) this.first;
            Uri uri = (Uri) this.second;
            Object opened;
            // Any Throwable from opening is caught and wrapped in Failure2, which makes this case
            // return null instead of a stream.
            try {
               opened = resolver.openInputStream(uri);
            } catch (Throwable e) {
               opened = new Failure2(e);
            }
            return (InputStream) (!(opened instanceof Failure2) ? opened : result);
         }
         case 25:
            ((ResultCallback) this.first).onResult(StringUtilsKt.tail(1, ((ResultHolder) this.second).value));
            return UnitValue.INSTANCE;
         default: {
            Activity activity = (Activity) this.first;
            ActivityCallback callback = (ActivityCallback) this.second;
            // A null activity is skipped without calling attach.
            if (activity != null) {
               callback.attach(activity);
            }
            return UnitValue.INSTANCE;
         }
      }
   }
}
