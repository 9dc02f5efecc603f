/*
 * Runs one of seventeen bodies behind a single three-argument invoke, picked by the integer kind
 * fixed at construction and fed the two objects captured with it. Most bodies take a scope, a
 * composer and an int of change flags. They emit UI or return a modifier, and they cache lambdas
 * and state objects through the composer: a slot read with K is rebuilt and stored with h0 only
 * when it still equals the shared empty marker or an input has changed. Three bodies do no UI
 * work. Kind 13 sets a typeface span on a Spannable, kind 9 chooses a pager fling bound, and kind
 * 8 returns a FileEntry for a remote path. The fields are final, so each instance keeps its branch
 * and captured objects for life.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.aldemex.filemanager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * One class serves many call sites by switching on kind instead of declaring a separate class per
 * lambda; the meaning of first, second and the three invoke arguments changes with each case.
 */
public final class ComposeLambda2
implements ac3 {
    /**
     * Values 0 to 15 each have their own case; any other value falls to the default branch, which
     * casts first to LockController and second to nh5.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The caller must pass first and second of the types that the chosen case casts them to, or
     * invoke throws ClassCastException.
     */
    public ComposeLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 11, so first is read as the action list and second as the optional footer; the
     * third argument is not kept.
     */
    public ComposeLambda2(List actions, String footer, nh5 state) {
        this.kind = 11;
        this.first = actions;
        this.second = footer;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Everything captured is copied into locals once, so each case below reads them without
        // touching the fields again.
        int kind = this.kind;
        // nodeFactory and modifier are shared by the cases that emit a layout node, and empty is
        // compared against every cached slot to detect a first run.
        ar3 nodeFactory = tk4.S;
        vb5 modifier = vb5.a;
        woa empty = vg1.a;
        iv8 unit = iv8.a;
        // i starts at zero and serves three cases: the fontStyle fallback in case 13, the item
        // count when there is no batch in case 2, and the fling direction code in case 9.
        int i = 0;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default: {
                LockController controller = (LockController) first;
                ky7 lockState = (nh5) second;
                r67 scope = (r67) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                // For changed = 0x10 the masked value is 16, so N receives false; for 0x11 (17) or
                // 0x01 (1) it receives true. When N returns false the whole body is replaced by a
                // single Q call.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The relock button is emitted only while the observed LockState status is
                    // UNLOCKED; any other status emits just the alternate W group.
                    if (((LockState) lockState.getValue()).status == LockStatus.UNLOCKED) {
                        composer.W(-1877738493);
                        boolean controllerChanged = composer.h(controller);
                        Object relock = composer.K();
                        // The FunctionReferenceLambda bound to relock is rebuilt only for a new
                        // controller, so the button keeps the same callback instance across
                        // passes.
                        if (controllerChanged || relock == empty) {
                            relock = new FunctionReferenceLambda(0, controller, LockController.class, "relock", "relock()V", 0, 19);
                            composer.h0(relock);
                        }
                        xsa.j((lb3) (va4) relock, null, false, null, null, null, si6.c, composer, 805306368, 510);
                    } else {
                        // Both branches open a W group, under different keys, so that the single
                        // p(false) below closes whichever one was opened.
                        composer.W(-1886843224);
                    }
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Builds and returns a pointer-input modifier rather than unit. The arg2 flags are
            // only unboxed, so a null value throws, and no N check skips this body.
            case 15: {
                GestureCallback callback = (GestureCallback) first;
                ActionCallbacks actionCallbacks = (ActionCallbacks) second;
                yb5 receiver = (yb5) arg0;
                ud3 composer = (ud3) arg1;
                ((Integer) arg2).getClass();
                composer.W(-102778667);
                // The coroutine scope and the pending holder (created by n0 with null) are each
                // created once, on the first pass, and reused afterwards.
                Object scopeObject = composer.K();
                if (scopeObject == empty) {
                    scopeObject = oy.B(composer);
                    composer.h0(scopeObject);
                }
                nq1 coroutineScope = (nq1) scopeObject;
                Object holder = composer.K();
                if (holder == empty) {
                    holder = dsa.n0(null);
                    composer.h0(holder);
                }
                nh5 pending = (nh5) holder;
                // x0 is called on every pass with the current callback, so the handler built below
                // can read the newest callback through latestCallback without being rebuilt for
                // it.
                nh5 latestCallback = dsa.x0(callback, composer);
                boolean callbacksChanged = composer.f(actionCallbacks);
                Object effect = composer.K();
                // The StateLambda effect captures pending and actionCallbacks and is keyed on
                // actionCallbacks, so it is replaced when a different ActionCallbacks object
                // arrives.
                if (callbacksChanged || effect == empty) {
                    effect = new StateLambda(29, pending, actionCallbacks);
                    composer.h0(effect);
                }
                oy.i(actionCallbacks, (ob3) effect, composer);
                // The bitwise OR evaluates all three change checks instead of stopping at the
                // first true, so every check runs on every pass.
                boolean changed = composer.h(coroutineScope) | composer.f(actionCallbacks) | composer.f(latestCallback);
                Object handler = composer.K();
                if (changed || handler == empty) {
                    handler = new PointerHandler(coroutineScope, pending, actionCallbacks, latestCallback);
                    composer.h0(handler);
                }
                // actionCallbacks is passed to o58.a next to the handler, and the result is
                // returned so the caller can chain it.
                yb5 result = o58.a(modifier, actionCallbacks, (PointerInputEventHandler) handler);
                composer.p(false);
                return result;
            }
            // Hands the volume info and its list to Equality.content after the same N change check
            // the other composable cases use.
            case 14: {
                StorageVolumeInfo storageVolumeInfo = (StorageVolumeInfo) first;
                ArrayList arrayList = (ArrayList) second;
                qm4 scope = (qm4) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    Equality.content(storageVolumeInfo, arrayList, null, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 13: {
                // Resolves the span's font and applies it as a typeface span.
                Spannable spannable = (Spannable) first;
                // second is read as nl, and its b field is cast to ol; that object supplies both
                // the font resolver (e) and the cached chain (j).
                nl intrinsics = (nl) second;
                gv7 spanStyle = (gv7) arg0;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                n73 fontFamily = spanStyle.f;
                q83 weight = spanStyle.c;
                // Missing attributes get defaults before resolution: a null weight becomes q83.c,
                // a null style becomes 0 (from i), and a null synthesis becomes 65535. A span that
                // sets only its family therefore resolves with (family, q83.c, 0, 65535).
                q83 fontWeight = weight == null ? q83.c : weight;
                o83 style = spanStyle.d;
                int fontStyle = style != null ? style.a : i;
                p83 synthesis = spanStyle.e;
                int fontSynthesis = synthesis != null ? synthesis.a : 65535;
                ol paragraph = (ol) intrinsics.b;
                et8 resolved = ((o73) paragraph.e).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                Typeface typeface;
                // In this branch the result is wrapped in a new k56 that links the previous
                // paragraph.j, and that wrapper is stored back into paragraph.j before its d value
                // is cast to Typeface.
                if (!(resolved instanceof et8)) {
                    k56 previous = paragraph.j;
                    Object value = (paragraph.j = new k56(resolved, previous)).d;
                    // getClass on the value throws NullPointerException if resolution produced
                    // null, so a missing typeface fails here rather than inside setSpan.
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = resolved.a;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end
                // does not take on the typeface span.
                spannable.setSpan(new q73(typeface, 1), start, end, 33);
                return unit;
            }
            // Builds a modifier from factory, fed by a reader over an animated value that follows
            // target, and returns it inside its own W/p group.
            case 12: {
                lb3 target = (lb3) first;
                ob3 factory = (ob3) second;
                yb5 receiver = (yb5) arg0;
                ud3 composer = (ud3) arg1;
                ((Integer) arg2).getClass();
                composer.W(759876635);
                Object derived = composer.K();
                // dsa.U(target) is created once and then read as targetState; the ep animatable is
                // also created once, starting at targetState's current nr5 value with spec eh7.b
                // and threshold eh7.c.
                if (derived == empty) {
                    derived = dsa.U(target);
                    composer.h0(derived);
                }
                ky7 targetState = (ky7) derived;
                Object animation = composer.K();
                if (animation == empty) {
                    long initial = ((nr5) targetState.getValue()).a;
                    nr5 initialValue = new nr5(initial);
                    fp8 spec = eh7.b;
                    long threshold = eh7.c;
                    nr5 thresholdValue = new nr5(threshold);
                    animation = new ep(initialValue, spec, thresholdValue, 8);
                    composer.h0(animation);
                }
                ep animatable = (ep) animation;
                boolean animatableChanged = composer.h(animatable);
                Object effect = composer.K();
                // The s33 effect carries targetState and the animatable and is rebuilt only when
                // the animatable instance changes, which after the first pass happens only if its
                // slot is replaced.
                if (animatableChanged || effect == empty) {
                    effect = new s33(targetState, animatable, null, 22);
                    composer.h0(effect);
                }
                oy.l((zb3) effect, composer, unit);
                qq animationState = animatable.c;
                boolean stateChanged = composer.f(animationState);
                Object reader = composer.K();
                if (stateChanged || reader == empty) {
                    // The fk5 reader wraps animatable.c and is rebuilt when that object changes,
                    // so factory always receives a reader over the live animation state.
                    reader = new fk5(animationState, 4);
                    composer.h0(reader);
                }
                yb5 result = (yb5) factory.invoke((lb3) reader);
                composer.p(false);
                return result;
            }
            // Emits one vy9.b entry per list element, then an optional footer text row.
            case 11: {
                List list = (List) first;
                String footer = (String) second;
                r67 scope = (r67) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    composer.W(555475329);
                    // For each sg7 element, c and d go to vy9.b and the element is captured in an
                    // ItemLambda for its content, so list order decides entry order.
                    for (sg7 item : (List<sg7>) list) {
                        vy9.b(item.c, null, item.d, null, null, dsa.v0(366417999, new ItemLambda(item, 12), composer), composer, 1572864, 58);
                    }
                    composer.p(false);
                    // An empty W/p group under key 37428394 is opened and closed here; the
                    // null-footer branch below opens a group under the same key.
                    composer.W(37428394);
                    composer.p(false);
                    // With a footer, a padded row node is emitted and closed by p(true), and the
                    // outer p(false) then closes the W(42264177) group. Without a footer, only the
                    // W(37428394) group is opened, and the same p(false) closes it.
                    if (footer != null) {
                        composer.W(42264177);
                        yb5 padding = vy9.O(vb5.a, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        q67 measurePolicy = p67.a(ik.b, bk3.k, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        l76 locals = composer.l();
                        yb5 materialized = kv6.M(composer, padding);
                        pg1.Ro.getClass();
                        // This is the node emission order shared by cases 11, 10, 7 and 6: a0,
                        // then k with the factory or k0 depending on S, then the R setters for
                        // measure policy, locals and compositeKey, then O, then the materialized
                        // modifier. p(true) closes the node after its children.
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        cv8.R(tc6.i, composer, measurePolicy);
                        cv8.R(tc6.h, composer, locals);
                        Integer compositeKey = hashCode;
                        cv8.R(tc6.j, composer, compositeKey);
                        cv8.O(composer);
                        cv8.R(tc6.g, composer, materialized);
                        jf8 textStyle = ((jt8) composer.j(lt8.a)).k;
                        me8.c(footer, null, ((mb1) composer.j(ob1.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                                0, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.W(37428394);
                    }
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Shows a full-width 40-high row with a result summary and, while searching, a cancel
            // button wired to onCancel.
            case 10: {
                GridState gridState = (GridState) first;
                lb3 onCancel = (lb3) second;
                qm4 scope = (qm4) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    yb5 rowModifier = vy9.O(uq7.g(uq7.d(modifier, 1.0F), 40.0F, 2), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                    bi0 verticalAlignment = bk3.l;
                    q67 measurePolicy = p67.a(ik.b, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    l76 locals = composer.l();
                    yb5 materialized = kv6.M(composer, rowModifier);
                    pg1.Ro.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    cv8.R(tc6.i, composer, measurePolicy);
                    cv8.R(tc6.h, composer, locals);
                    Integer compositeKey = hashCode;
                    cv8.R(tc6.j, composer, compositeKey);
                    cv8.O(composer);
                    cv8.R(tc6.g, composer, materialized);
                    StringBuilder builder = new StringBuilder();
                    List results = gridState.results;
                    boolean searching = gridState.searching;
                    // The summary is the result count plus " results", with " so far" appended
                    // while searching; 3 results mid-search give "3 results so far".
                    builder.append(results.size() + " results");
                    if (searching) {
                        builder.append(" so far");
                    }
                    String summary = builder.toString();
                    jf8 textStyle = ((jt8) composer.j(lt8.a)).n;
                    long color = ((mb1) composer.j(ob1.a)).s;
                    // The jl4(1.0F, true) modifier is given to the summary text but not to the
                    // button, and the button is emitted after the text.
                    me8.c(summary, new jl4(1.0F, true), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                            131064);
                    if (searching) {
                        composer.W(-641907525);
                        xsa.j(onCancel, null, false, null, null, null, pa4.r, composer, 805306368, 510);
                    } else {
                        composer.W(-653908400);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                // Picks the page a fling settles on from its velocity and the current page offset.
                k26 pagerState = (k26) first;
                ck4 layoutDirection = (ck4) second;
                // arg1 and arg2 are the two candidate offsets; the method returns one of them, so
                // the result is always either lowerBound or upperBound.
                float velocity = (Float) arg0;
                float lowerBound = (Float) arg1;
                float upperBound = (Float) arg2;
                boolean forward = si6.A(pagerState, velocity);
                // Direction is inverted when the pager's orientation is not Vertical and the
                // layout direction is not Ltr, so the same physical swipe means forward in both
                // left-to-right and right-to-left layouts.
                if (pagerState.m().e != wv5.Vertical && layoutDirection != ck4.Ltr) {
                    if (!forward) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                }
                int pageSize = pagerState.m().b;
                float offset;
                // A page size of 0 would make the float division give Infinity or NaN, so the
                // offset is forced to 0 in that case.
                if (pageSize == 0) {
                    offset = 0.0F;
                } else {
                    offset = si6.p(pagerState) / pageSize;
                }
                // fraction keeps the sign of offset because the int cast truncates toward zero:
                // 1.7 gives about 0.7, and -0.3 gives -0.3.
                float fraction = offset - (int) offset;
                m52 density = pagerState.n;
                // A fling counts as fast when |velocity| is at least density.u0(400). i becomes 1
                // for positive and 2 for negative velocity; slower flings leave i at 0.
                if (!(Math.abs(velocity) < density.u0(400.0F))) {
                    if (velocity > 0.0F) {
                        i = 1;
                    } else {
                        i = 2;
                    }
                }
                if (i == 0) {
                    // For a slow fling past the halfway point, upperBound is chosen when moving
                    // forward and lowerBound otherwise; a fraction of 0.7 with forward true
                    // returns upperBound.
                    if (Math.abs(fraction) > 0.5F) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        float absOffset = Math.abs(offset);
                        m52 thresholdDensity = pagerState.n;
                        l26 defaults = m26.a;
                        // Otherwise the threshold is min(u0(56), o()/2) / o(). At or above it,
                        // upperBound is chosen only when not forward; below it, whichever bound
                        // has the smaller magnitude wins, and a tie goes to upperBound.
                        if (absOffset >= Math.abs(Math.min(thresholdDensity.u0(56.0F), pagerState.o() / 2.0F) / pagerState.o()) ? !forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (i != 1) {
                    if (i != 2) {
                        lowerBound = 0.0F;
                    }
                } else {
                    // A fast positive fling (i = 1) returns upperBound, and a fast negative fling
                    // (i = 2) keeps lowerBound.
                    lowerBound = upperBound;
                }
                return lowerBound;
            }
            // Returns a FileEntry for name inside base: the entry already stored for that path,
            // rebuilt with the new size, or a fresh one.
            case 8: {
                String base = (String) first;
                NetworkLocationStore locationStore = (NetworkLocationStore) second;
                RemoteStore remoteStore = (RemoteStore) arg0;
                long size = (Long) arg1;
                String name = (String) arg2;
                remoteStore.getClass();
                // A null name or remoteStore throws NullPointerException here, before any path is
                // built or registered.
                name.getClass();
                String path = ls9.t(name, base);
                // The path is added to remoteStore before the lookup, so it is registered even
                // when find returns null and a new entry is built.
                remoteStore.addPath(path);
                FileEntry existing = remoteStore.find(path);
                FileEntry entry;
                if (existing != null) {
                    locationStore.getClass();
                    entry = NetworkLocationStore.withFmnetUri(existing, size);
                } else {
                    // A fresh entry is stamped with the current wall-clock time, size and base;
                    // the remaining arguments are the constants 0L, true and null.
                    entry = ql0.E(size, path, base, 0L, System.currentTimeMillis(), true, null);
                }
                return entry;
            }
            // Emits a rounded, padded overlay box with page text. arg2 is only unboxed, and there
            // is no N check, so this body runs on every call.
            case 7: {
                k26 pagerState = (u12) first;
                ky7 pages = (nh5) second;
                iq scope = (iq) arg0;
                ud3 composer = (ud3) arg1;
                ((Integer) arg2).getClass();
                scope.getClass();
                WeakHashMap insetsCache = za9.w;
                fv8 insets = to3.l(composer).l;
                yb5 indicatorModifier = vy9.L(kv6.m(xsa.E(vy9.O(ew3.K(modifier, new ss4(insets, 32)), 0.0F, 0.0F, 0.0F, 16.0F, 7), e57.a(50)),
                        bb1.b(0.55F, bb1.b), i5b.m), 12.0F, 6.0F);
                v25 measurePolicy = xm0.d(bk3.b, false);
                int hashCode = Long.hashCode(composer.T);
                l76 locals = composer.l();
                yb5 materialized = kv6.M(composer, indicatorModifier);
                pg1.Ro.getClass();
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                cv8.R(tc6.i, composer, measurePolicy);
                cv8.R(tc6.h, composer, locals);
                Integer compositeKey = hashCode;
                cv8.R(tc6.j, composer, compositeKey);
                cv8.O(composer);
                cv8.R(tc6.g, composer, materialized);
                // The page number is one-based: k() of 0 with five pages formats viewer_text with
                // 1 and 5.
                String text = kv6.V(R.string.viewer_text, new Object[]{pagerState.k() + 1, ((List) pages.getValue()).size()}, composer);
                jf8 textStyle = ((jt8) composer.j(lt8.a)).n;
                me8.c(text, null, bb1.d, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
                composer.p(true);
                return unit;
            }
            // Same row layout as case 10, but it summarizes large files by count and total size
            // and shows Preconditions.cancelIcon while scanning.
            case 6: {
                LargeFilesUiState largeFilesUiState = (LargeFilesUiState) first;
                lb3 onCancel = (lb3) second;
                qm4 scope = (qm4) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    yb5 rowModifier = vy9.O(uq7.g(uq7.d(modifier, 1.0F), 40.0F, 2), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                    bi0 verticalAlignment = bk3.l;
                    q67 measurePolicy = p67.a(ik.b, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    l76 locals = composer.l();
                    yb5 materialized = kv6.M(composer, rowModifier);
                    pg1.Ro.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    cv8.R(tc6.i, composer, measurePolicy);
                    cv8.R(tc6.h, composer, locals);
                    Integer compositeKey = hashCode;
                    cv8.R(tc6.j, composer, compositeKey);
                    cv8.O(composer);
                    cv8.R(tc6.g, composer, materialized);
                    StringBuilder builder = new StringBuilder();
                    List files = largeFilesUiState.files;
                    boolean scanning = largeFilesUiState.scanning;
                    builder.append(files.size() + " files \u00b7 ");
                    String[] units = SizeFormatter.UNITS;
                    long count = 0L;
                    // The loop adds each entry's size as a long; two files of 1000 and 24 give
                    // 1024, which is passed to SizeFormatter.format and appended after "2 files ·
                    // ".
                    for (FileEntry fileEntry : (List<FileEntry>) largeFilesUiState.files) {
                        count += fileEntry.size;
                    }
                    builder.append(SizeFormatter.format(count));
                    // " (largest shown)" comes before " so far", so a truncated, still-scanning
                    // result ends with both suffixes in that order.
                    if (largeFilesUiState.truncated) {
                        builder.append(" (largest shown)");
                    }
                    if (scanning) {
                        builder.append(" so far");
                    }
                    String summary = builder.toString();
                    jf8 textStyle = ((jt8) composer.j(lt8.a)).n;
                    long color = ((mb1) composer.j(ob1.a)).s;
                    me8.c(summary, new jl4(1.0F, true), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                            131064);
                    if (scanning) {
                        composer.W(-743580821);
                        xsa.j(onCancel, null, false, null, null, null, Preconditions.cancelIcon, composer, 805306368, 510);
                    } else {
                        composer.W(-754058108);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                lb3 action = (lb3) first;
                lb3 otherAction = (lb3) second;
                qm4 scope = (qm4) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                // Because i is 0 here, the ternary reduces to the same (changed & 0x11) != 16 test
                // the other cases use.
                if (composer.N(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                    // Both actions are captured together in one ActionPairLambda, which dsa.v0
                    // wraps under key 1313405371 as it8.b's content.
                    it8.b(null, dsa.v0(1313405371, new ActionPairLambda(action, otherAction), composer), composer, 48, 1);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                zb3 onItem = (zb3) first;
                ky7 uiState = (ky7) second;
                qm4 scope = (qm4) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The list comes from the current pl3 state value's c field on each pass,
                    // while the DispatchingLambda is rebuilt only when onItem or uiState changes.
                    List items = ((pl3) uiState.getValue()).c;
                    boolean inputsChanged = composer.f(onItem) | composer.f(uiState);
                    Object callback = composer.K();
                    if (inputsChanged || callback == empty) {
                        callback = new DispatchingLambda(24, onItem, uiState);
                        composer.h0(callback);
                    }
                    yi5.f(items, (ob3) callback, null, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                FetchOptions fetchOptions = (FetchOptions) first;
                ob3 onSelect = (ob3) second;
                vp7 scope = (vp7) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                // When bits 1 and 2 are both clear, the scope's change state is filled in as 4 or
                // 2. Starting from 0 with f returning false, changed becomes 2; 2 & 0x13 is 2,
                // which is not 18, so N receives true.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    // The first option is selected exactly when fetchOptions.alternate is false
                    // and the second exactly when it is true, so one of the two is always
                    // selected.
                    boolean firstSelected = !fetchOptions.alternate;
                    boolean selectChanged = composer.f(onSelect);
                    Object selectFirst = composer.K();
                    if (selectChanged || selectFirst == empty) {
                        // ChoiceLambda receives index 0 here and 1 for the second option, each
                        // cached separately under the same onSelect change check.
                        selectFirst = new ChoiceLambda(onSelect, 0);
                        composer.h0(selectFirst);
                    }
                    lb3 onFirst = (lb3) selectFirst;
                    ag7 defaults = ag7.a;
                    om7 firstShape = ag7.c(0, composer);
                    ve1 firstLabel = vl0.p;
                    // Only bits 1 to 3 of changed, the scope bits, are passed on to both ql0.d
                    // calls.
                    int scopeFlags = changed & 0xe;
                    ql0.d(scope, firstSelected, onFirst, firstShape, null, false, null, null, null, null, firstLabel, composer, scopeFlags);
                    boolean secondSelected = fetchOptions.alternate;
                    boolean selectChangedAgain = composer.f(onSelect);
                    Object selectSecond = composer.K();
                    if (selectChangedAgain || selectSecond == empty) {
                        selectSecond = new ChoiceLambda(onSelect, 1);
                        composer.h0(selectSecond);
                    }
                    ql0.d(scope, secondSelected, (lb3) selectSecond, ag7.c(1, composer), null, false, null, null, null, null, vl0.q, composer,
                            scopeFlags);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                OperationBatch operationBatch = (OperationBatch) first;
                FileOperationViewModel fileOperationViewModel = (FileOperationViewModel) second;
                iq scope = (iq) arg0;
                ud3 composer = (ud3) arg1;
                ((Integer) arg2).getClass();
                scope.getClass();
                // A null batch counts as zero items, so IntLambda gets 0 instead of failing on
                // operationBatch.items.
                int count = operationBatch != null ? operationBatch.items.size() : i;
                ve1 tabs = dsa.v0(-1848306820, new IntLambda(count, 2), composer);
                ve1 divider = vl0.b;
                boolean viewModelChanged = composer.h(fileOperationViewModel);
                Object onSelect = composer.K();
                // ViewModelLambda(fileOperationViewModel, 2) is rebuilt only for a new view model;
                // the tab content is rebuilt through dsa.v0 on each call with the current count.
                if (viewModelChanged || onSelect == empty) {
                    onSelect = new ViewModelLambda(fileOperationViewModel, 2);
                    composer.h0(onSelect);
                }
                kv6.b(tabs, divider, (lb3) onSelect, null, false, null, 0L, 0L, null, composer, 54);
                return unit;
            }
            case 1: {
                ob3 content = (ob3) first;
                fo1 config = (fo1) second;
                yb1 scope = (yb1) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    Object builderObject = composer.K();
                    // The ItemListBuilder is created once and reused on later passes, so its state
                    // outlives a single invoke.
                    if (builderObject == empty) {
                        builderObject = new ItemListBuilder();
                        composer.h0(builderObject);
                    }
                    ItemListBuilder builder = (ItemListBuilder) builderObject;
                    // Clearing before content.invoke means render sees only the items this pass's
                    // content put in, not ones left from the previous pass.
                    builder.items.clear();
                    content.invoke(builder);
                    builder.render(config, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Hands the file state and store to Preconditions.content after the same N change
            // check the other composable cases use.
            case 0: {
                FileState fileState = (FileState) first;
                FileStore fileStore = (FileStore) second;
                qm4 scope = (qm4) arg0;
                ud3 composer = (ud3) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    Preconditions.content(fileState, fileStore, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
