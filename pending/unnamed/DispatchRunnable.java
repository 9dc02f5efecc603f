/*
 * Runs one of several unrelated deferred jobs, picked by the integer kind, against the single
 * stored payload, so one Runnable class can be posted to handlers or executors for many purposes.
 * The constructor takes the payload first and the kind second. Each branch of run casts the
 * payload to the type that kind expects, so a mismatched pair fails with ClassCastException when
 * the job runs. Kind 10 can post a copy of itself as kind 15, which lands in the default branch.
 * Kinds 13 and 14 swallow every Throwable from system-service registration, so a failure there
 * leaves nothing registered and reports nothing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.webkit.WebViewCompat;

import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 14 have their own cases, and any other value,
     * including 15, runs the default branch.
     */
    public final int kind;
    public final Object payload;

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Map map = null;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                DeferredAction.execute((DeferredAction) payload);
                return;
            case 1:
                SdkProperties.e((InitializationListener) payload);
                return;
            case 2: {
                // Looks up the input method service through the view's own context and asks it to
                // show the soft keyboard for that view, with no flags.
                InputMethodManager imm = (InputMethodManager) ((View) payload).getContext().getSystemService("input_method");
                imm.showSoftInput((View) payload, 0);
                return;
            }
            case 3: {
                VideoSurfaceManager manager = (VideoSurfaceManager) payload;
                Surface surface = manager.surface;
                // Listeners receive a null surface only when a surface existed, and they receive
                // it before the texture and surface below are released.
                if (surface != null) {
                    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) manager.listeners) {
                        entry.listener.onSurfaceChanged(null);
                    }
                }
                SurfaceTexture surfaceTexture = manager.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields means a second run finds nulls and skips every notify and
                // release step.
                manager.surfaceTexture = null;
                manager.surface = null;
                return;
            }
            case 4: {
                KeyboardController keyboard = (KeyboardController) payload;
                InputSession inputSession = keyboard.inputSession;
                // pendingUpdate is cleared before anything else, so it is null even when the early
                // return below is taken.
                keyboard.pendingUpdate = null;
                EventBuffer oldEvents = keyboard.pendingEvents;
                View view = keyboard.view;

                // If this view has lost focus to another view that is a text editor, the queued
                // events are dropped without touching the input method, and that editor's keyboard
                // is left alone.
                if (!view.isFocused()) {
                    View focusedView = view.getRootView().findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        oldEvents.clear();
                        return;
                    }
                }

                Boolean currentInputState = null;
                Object inputStartedValue = null;

                // Folds the queued events into two results. inputStartedValue keeps the last start
                // or stop (ordinals 0 and 1), and currentInputState keeps the last visibility.
                // Ordinals 2 and 3 change visibility only if input was not stopped earlier in the
                // same batch. Example: [ordinal 0, ShowKeyboard] gives TRUE and TRUE, so input
                // restarts and then show is dispatched. [ordinal 1, ShowKeyboard] gives FALSE for
                // both, so hide is dispatched and then input restarts.
                processEvents:
                {
                    Object[] elements = oldEvents.items;
                    int size = oldEvents.size;
                    for (int i = 0; i < size; i++) {
                        KeyboardEvent event = (KeyboardEvent) elements[i];
                        switch (event.ordinal()) {
                            case 0:
                                inputStartedValue = Boolean.TRUE;
                                currentInputState = Boolean.TRUE;
                                continue;
                            case 1:
                                inputStartedValue = Boolean.FALSE;
                                currentInputState = Boolean.FALSE;
                                continue;
                            case 2:
                            case 3:
                                if (!Equality.areEqual(inputStartedValue, Boolean.FALSE)) {
                                    currentInputState = event == KeyboardEvent.ShowKeyboard;
                                }
                                continue;
                            default:
                                Unreachable.fail();
                                break processEvents;
                        }
                    }

                    // The buffer is cleared before anything is dispatched, so the next run starts
                    // with no events.
                    oldEvents.clear();

                    // When input was started, the restart comes before showing. When it was
                    // stopped, the restart comes after hiding. An empty batch leaves both values
                    // null and does nothing.
                    if (Equality.areEqual(inputStartedValue, Boolean.TRUE)) {
                        InputMethodManager imm1 = (InputMethodManager) ((LazyValue) inputSession.inputMethodManager).getValue();
                        imm1.restartInput((View) inputSession.view);
                    }

                    if (currentInputState != null) {
                        if (currentInputState) {
                            ((ActionDispatcher) ((KeyboardState) inputSession.keyboardState).dispatcher).dispatchShow();
                        } else {
                            ((ActionDispatcher) ((KeyboardState) inputSession.keyboardState).dispatcher).dispatchHide();
                        }
                    }

                    if (Equality.areEqual(inputStartedValue, Boolean.FALSE)) {
                        InputMethodManager imm2 = (InputMethodManager) ((LazyValue) inputSession.inputMethodManager).getValue();
                        View sessionView = (View) inputSession.view;
                        imm2.restartInput(sessionView);
                    }
                    return;
                }
                return;
            }
            case 5:
                UnityAdsImplementation.a((InternalLoadListener) payload);
                return;
            case 6: {
                ReferenceHolder callback = (ReferenceHolder) payload;
                ((AtomicReference) callback.pendingTask).set(null);
                // Only when the mark is set is the current store copied into an unmodifiable map
                // (under the store's own lock) and the mark cleared, all while holding the
                // callback's lock. An unmarked state leaves map null, and nothing is written.
                synchronized (callback) {
                    if (((AtomicMarkableReference) callback.markedData).isMarked()) {
                        KeyValueStore currentMetricData = (KeyValueStore) ((AtomicMarkableReference) callback.markedData).getReference();
                        synchronized (currentMetricData) {
                            map = Collections.unmodifiableMap(new HashMap(currentMetricData.entries));
                        }
                        ((AtomicMarkableReference) callback.markedData).set((KeyValueStore) ((AtomicMarkableReference) callback.markedData).getReference(), false);
                    }
                }

                // The write happens outside both locks and receives the client's key, the snapshot
                // and option.
                if (map != null) {
                    StoreBinding client = (StoreBinding) callback.writer;
                    MetadataStore reporter = (MetadataStore) client.store;
                    String endpoint = (String) client.key;
                    reporter.write(endpoint, map, callback.option);
                }
                return;
            }
            case 7: {
                VsyncCallbackHandler vsyncObserver = (VsyncCallbackHandler) payload;
                // Registers the observer with its own choreographer for a vsync callback.
                vsyncObserver.choreographer.postVsyncCallback(vsyncObserver);
                return;
            }
            case 8: {
                WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) payload;
                Uri uri = WebViewCompat.a;
                // The startup callback is answered with success at once, on whatever thread runs
                // this.
                callback.onSuccess(new StartUpResultImpl(26));
                return;
            }
            case 9: {
                SessionController controller = (SessionController) payload;
                TaskRunner runner = (TaskRunner) controller.executor;
                // Nothing is done to the controller here. The controller is queued on its own
                // executor inside a kind-11 DeferredTask.
                runner.post(new DeferredTask(controller, 11));
                return;
            }
            case 10: {
                ads_mobile_sdk.ju2 request = (ads_mobile_sdk.ju2) payload;
                ads_mobile_sdk.rw3 attempt = (ads_mobile_sdk.rw3) request.a.get();
                long delayMs = request.e;
                // A positive delay hands a kind-15 runner and the delay to the attempt's e field.
                // Kind 15 reaches the default branch, which calls a() on the same object. A zero
                // or negative delay calls a() at once.
                if (delayMs > 0L) {
                    DispatchRunnable task = new DispatchRunnable(attempt, 15);
                    attempt.e.a(task, delayMs);
                    return;
                } else {
                    attempt.a();
                    return;
                }
            }
            case 11: {
                ads_mobile_sdk.p32 peeker = (ads_mobile_sdk.p32) payload;
                // Under the peeker's lock, and only while d.get() is false, the code does two
                // things. It creates a zero-height, match-parent-width View (FrameLayout params -1
                // and 0) once from the container's context and caches it in e. It then adds that
                // view unless the container is already its parent, so repeated runs add it at most
                // once. A container with no context skips all of this.
                synchronized (peeker) {
                    if (!peeker.d.get()) {
                        ContainerLayout container = peeker.b;
                        Context ctx = container.getContext();
                        if (ctx != null) {
                            View dummy = peeker.e;
                            if (dummy == null) {
                                dummy = new View(ctx);
                                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, 0);
                                dummy.setLayoutParams(params);

                                peeker.e = dummy;
                            }

                            if (!container.equals(dummy != null ? dummy.getParent() : null)) {
                                peeker.b.addView(peeker.e);
                            }
                        }
                    }
                    return;
                }
            }
            case 12: {
                HttpURLConnection connection = (HttpURLConnection) payload;
                connection.disconnect();
                return;
            }
            case 13: {
                ads_mobile_sdk.qy3 watcher = (ads_mobile_sdk.qy3) this.payload;
                ads_mobile_sdk.py3 sub = new ads_mobile_sdk.py3(watcher);

                try {
                    // A null service throws at getClass, and that is caught too. Any Throwable
                    // from the lookup, the cast or startWatchingActive is swallowed, and the
                    // watcher stays unregistered.
                    Object service = watcher.b.getSystemService("appops");
                    service.getClass();
                    AppOpsManager appOps = (AppOpsManager) service;

                    String[] codes = ads_mobile_sdk.qy3.h;
                    appOps.startWatchingActive(codes, watcher.c, sub);
                } catch (Throwable ignored) {
                }

                return;
            }
            case 14: {
                ads_mobile_sdk.ra2 monitor = (ads_mobile_sdk.ra2) payload;

                // Same pattern for the default network callback: a null service, a wrong type or a
                // registration error is caught and ignored.
                NetworkCallbackImpl netCallback = new NetworkCallbackImpl(monitor, 1);

                try {
                    Object service = monitor.a.getSystemService("connectivity");
                    service.getClass();
                    ConnectivityManager cm = (ConnectivityManager) service;

                    cm.registerDefaultNetworkCallback(netCallback);
                } catch (Throwable ignored) {
                }
                return;
            }
            default:
                ((ads_mobile_sdk.rw3) payload).a();
        }
    }
}
