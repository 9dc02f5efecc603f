/*
 * One object plays many callback roles: each constructor stores an untyped target, and each method
 * casts target to the one type its role needs, so only methods matching what was stored can run.
 * The Context constructor feeds hasPinSet, the InputStream constructor feeds nextEntry and
 * openEntry, and the generic constructors serve the rest. For archives, nextEntry must be called
 * before openEntry, since openEntry just returns the stream at its current position. deriveKey and
 * rethrow are static helpers that use no instance state.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Multi-purpose adapter implementing several single-purpose interfaces;
 * 'kind' selects the role used by get().
 */
public final class MultiAdapter
        implements Callable2,
        WebMessageListenerBoundaryInterface,
        CompletionListener,
        ConnectionCallbackTarget,
        MessageTypeFactory,
        ValueFactory,
        StateResetter,
        ArchiveReader,
        LoadCallback {

    /**
     * Read only by get(): kinds 8 and 9 pick trackers there, and any other kind, including 2 and
     * 5, falls back to treating target as a ValueProvider.
     */
    public final int kind;
    /**
     * Shared by every role; a method called on an adapter built for a different role fails with
     * ClassCastException at its cast.
     */
    public Object target;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    public MultiAdapter(Context context) {
        this.kind = 2;
        // Private preferences file whose pin keys hasPinSet checks.
        target = context.getSharedPreferences("vault_lock", Context.MODE_PRIVATE);
    }

    public MultiAdapter(InputStream inputStream) {
        this.kind = 5;
        // getClass() is used as a null check, so a null stream throws NullPointerException before
        // any wrapping.
        inputStream.getClass();
        // An already buffered stream is reused; any other stream gets one 8192-byte buffer,
        // avoiding double buffering under the zip reader.
        target = new ZipInputStream(
                inputStream instanceof BufferedInputStream
                        ? (BufferedInputStream) inputStream
                        : new BufferedInputStream(inputStream, 8192));
    }

    public MultiAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // PBKDF2-HMAC-SHA256, 120000 iterations, 256-bit key.
    public static byte[] deriveKey(String password, byte[] salt) {
        try {
            char[] passwordChars = password.toCharArray();
            PBEKeySpec keySpec = new PBEKeySpec(Objects.requireNonNull(passwordChars), salt, 120000, 256);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            byte[] keyBytes = skf.generateSecret(keySpec).getEncoded();
            Objects.requireNonNull(keyBytes);
            return keyBytes;
        } catch (Throwable t) {
            // Checked failures such as NoSuchAlgorithmException or InvalidKeySpecException leave
            // through rethrow unchanged and unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetState() {
        SyncState dv = (SyncState) target;
        // Clearing pending under dv.lock keeps the write ordered with other code that takes the
        // same lock.
        synchronized (dv.lock) {
            dv.pending = false;
        }
    }

    @Override
    public void accept(Object client, Object source) {
        ResultSource resultSource = (ResultSource) source;
        BinderProxy service = (RemoteService) ((RemoteClient) client).getService();
        // The target request and the result source travel together in one callback object, written
        // into the service's parcel and sent as transaction 27.
        RemoteCallback callback = new RemoteCallback((RemoteRequest) target, resultSource);
        Parcel parcel = service.obtainParcel();
        ParcelWriter.writeInterface(parcel, callback);
        service.transact(parcel, 27);
    }

    @Override
    public boolean isSupported(Class cls) {
        // target must be an array of at least two factories; only indexes 0 and 1 are checked, in
        // that order.
        for (int i = 0; true; ++i) {
            if (i >= 2) {
                return false;
            }

            if (((MessageTypeFactory[]) target)[i].isSupported(cls)) {
                return true;
            }
        }
    }

    @Override
    public MessageTypeInfo messageInfoFor(Class cls) {
        for (int i = 0; true; ++i) {
            if (i >= 2) {
                break;
            }

            MessageTypeFactory factory = ((MessageTypeFactory[]) target)[i];
            // The first factory that supports the class wins, so index 0 takes priority when both
            // match.
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }

        // When neither factory matches, the error is reported and null is returned rather than
        // thrown.
        ErrorReporter.report("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    public boolean hasPinSet() {
        SharedPreferences prefs = ((SharedPreferences) target);
        // Both keys are required; a hash without its salt, or the reverse, counts as no PIN.
        return prefs.contains("pin_hash") && prefs.contains("pin_salt");
    }

    public Session newSession(String sessionUri, boolean skipExpired) {
        return new Session(sessionUri, (SessionConfig) target, skipExpired);
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onDismissed(StatusEvent event) {
        ManagerRef holder = (ManagerRef) target;
        RequestManager manager = holder.manager;
        String tag = RequestManager.TAG;
        // loading is cleared under the manager's monitor, and setActive(false) is called after the
        // lock is released.
        synchronized (manager) {
            manager.loading = false;
        }

        holder.manager.setActive(false);
    }

    @Override
    public InputStream openEntry(ArchiveEntry entry) {
        // The entry only gets a null check; the returned stream is the shared zip stream, so
        // closing it closes the whole archive.
        entry.getClass();
        return (ZipInputStream) target;
    }

    @Override
    public void onComplete(Event event) {
        Exception exception = event.getException();
        // Checked in order: an exception wins over cancellation, so an event that both failed and
        // was canceled resumes with the failure.
        if (exception != null) {
            Failure2 failure = new Failure2(exception);
            ((SuspendedCall) target).resumeWith(failure);
        } else if (((BasicEvent) event).canceled) {
            ((SuspendedCall) target).cancel(null);
        } else {
            ((SuspendedCall) target).resumeWith(event.getResult());
        }
    }

    @Override
    public void onConnected() {
        ((ConnectionHandler) target).onConnected();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((ConnectionHandler) target).onConnectionSuspended(cause);
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri uri, boolean isMainFrame,
            InvocationHandler replyHandler) {
        WebMessageData webMessage;
        // Each raw port handler is wrapped as a PortImpl so the message can carry its ports in
        // compat form.
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) BoundaryProxies.castTo(
                WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = messageBoundary.getPorts();
        PortCompat[] portCompats = new PortCompat[ports.length];

        for (int i = 0; i < ports.length; ++i) {
            InvocationHandler portHandler = ports[i];
            PortImpl port = new PortImpl();
            port.boundary = (WebMessagePortBoundaryInterface) BoundaryProxies.castTo(
                    WebMessagePortBoundaryInterface.class, portHandler);
            portCompats[i] = port;
        }

        // With array-buffer support the payload type decides: 0 gives text, 1 gives bytes, and any
        // other type yields null, so the message is dropped. Without support the legacy string
        // data is used.
        if (WebFeatures.ARRAY_BUFFER_FEATURE.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryProxies.castTo(
                    WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload());
            switch (payload.getType()) {
                case 0:
                    String text = payload.getAsString();
                    webMessage = new WebMessageData(text, portCompats);
                    break;
                case 1:
                    byte[] buffer = payload.getAsArrayBuffer();
                    webMessage = new WebMessageData(buffer, portCompats);
                    break;
                default:
                    webMessage = null;
                    break;
            }
        } else {
            String data = messageBoundary.getData();
            webMessage = new WebMessageData(data, portCompats);
        }

        if (webMessage != null) {
            IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) BoundaryProxies.castTo(
                    JsReplyProxyBoundaryInterface.class, replyHandler);
            ReplyPeer peer = (ReplyPeer) replyBoundary.getOrCreatePeer(new PeerCreator(replyBoundary, 3));
            // The JS handler is reached through the listener stored in target.
            ads_mobile_sdk.am listener = (ads_mobile_sdk.am) ((ads_mobile_sdk.fa) (MessageListenerHolder) target).a;

            // Type 0 is the text case from the switch above, checked before data is read as a
            // string.
            webMessage.checkType(0);

            String json = webMessage.data;
            // Expects text such as {"method":"x","data":{}}; a missing key, a non-object data or
            // malformed JSON raises JSONException, which is logged and the message ignored.
            try {
                JSONObject message = new JSONObject(json);
                String method = message.getString("method");
                JSONObject params = message.getJSONObject("data");
                ((JsMessageHandler) listener.b).handle(method, params);
                return;
            } catch (JSONException e) {
                Log.e("OMIDLIB", "Error parsing JS message", e);
                return;
            }
        }
    }

    @Override
    public Object get() {
        // Kinds 8 and 9 build a new tracker around the Application on each call instead of caching
        // one.
        switch (kind) {
            case 8:
                return new LifecycleTracker(((Application) ((ContextHolder) target).context));
            case 9:
                return new ForegroundTracker(((Application) ((ValueProvider2) target).provide()));
        }

        ValueProvider provider = (ValueProvider) target;
        Object value;
        // A null provider goes to Unreachable.fail, and null is returned only if that call
        // returns.
        if (provider != null) {
            value = provider.invoke();
        } else {
            Unreachable.fail();
            value = null;
        }
        return value;
    }

    @Override
    public void onFailed(StatusEvent event, String message) {
        // Unlike onDismissed, failure only clears loading and leaves the active flag as it is.
        RequestManager manager = ((ManagerRef) target).manager;
        String tag = RequestManager.TAG;
        synchronized (manager) {
            manager.loading = false;
        }
    }

    @Override
    public ArchiveEntry nextEntry() {
        try {
            ZipInputStream zin = (ZipInputStream) target;
            // Draining the rest of the current entry first keeps getNextEntry aligned to the next
            // header, even when openEntry's caller stopped reading early.
            zin.closeEntry();

            ZipEntry zipEntry = zin.getNextEntry();
            // A null entry marks the end of the archive.
            if (zipEntry == null)
                return null;

            return new ArchiveEntry(
                    Objects.requireNonNull(zipEntry.getName()),
                    zipEntry.isDirectory());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is without being declared;
     * the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
