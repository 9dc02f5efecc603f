/*
 * Implements FileRepository2 by forwarding each operation unchanged to a wrapped repository,
 * except moveToTrash. moveToTrash reads the current useTrash setting from the settings state. It
 * builds a flow around a SingleControl that receives that flag, the trash holder and the entry
 * list, and pairs the flow with the holder's dispatcher. Copy, move and batch calls return the
 * delegate's d43 directly, and the suspending calls pass their continuation straight through.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class DelegatingFileAccess implements FileRepository2 {
    /**
     * Receives every call except moveToTrash, which never reaches it.
     */
    public final FileRepository2 delegate;
    public final TrashRepositoryHolder config;
    public final StateHolder settingsSource;

    public DelegatingFileAccess(FileRepository2 delegate, TrashRepositoryHolder config, StateHolder settingsSource) {
        this.delegate = delegate;
        this.config = config;
        this.settingsSource = settingsSource;
    }

    @Override
    public final d43 copyEntries(List list, Uri uri, ConflictPolicy conflictPolicy) {
        // The getClass calls throw NullPointerException on a null target or policy before anything
        // reaches the delegate.
        uri.getClass();
        conflictPolicy.getClass();
        return this.delegate.copyEntries(list, uri, conflictPolicy);
    }

    @Override
    public final Object loadEntry(FileEntry fileEntry, Continuation entryCallback) {
        return this.delegate.loadEntry(fileEntry, entryCallback);
    }

    @Override
    public final Object renameEntry(FileEntry fileEntry, String str, Continuation suspendLambda2) {
        return this.delegate.renameEntry(fileEntry, str, suspendLambda2);
    }

    @Override
    public final d43 moveToTrash(List list) {
        list.getClass();
        // The flag is read once, when the call is made, so a settings change after the flow is
        // returned does not alter that flow.
        StateFlow stateFlow = this.settingsSource.getState();
        boolean pinEnabled = ((PrivacyState) stateFlow.getValue()).useTrash;
        TrashRepositoryHolder trashRepositoryHolder = this.config;
        return InsetsFactory.runOn(FlowKt.flow(new SingleControl(pinEnabled, trashRepositoryHolder, list)), trashRepositoryHolder.dispatcher);
    }

    @Override
    public final Object writeEntry(FileEntry fileEntry, OutputStream outputStream, Continuation continuation2) {
        return this.delegate.writeEntry(fileEntry, outputStream, continuation2);
    }

    @Override
    public final Object createEntry(Uri uri, String str, String str2, Continuation continuation2) {
        return this.delegate.createEntry(uri, str, str2, continuation2);
    }

    @Override
    public final Object resolveUri(Uri uri, Continuation continuation2) {
        return this.delegate.resolveUri(uri, continuation2);
    }

    @Override
    public final Object listEntries(Uri uri, FetchOptions fetchOptions, Continuation continuation2) {
        return this.delegate.listEntries(uri, fetchOptions, continuation2);
    }

    @Override
    public final d43 moveEntries(List list, Uri uri, ConflictPolicy conflictPolicy) {
        uri.getClass();
        conflictPolicy.getClass();
        return this.delegate.moveEntries(list, uri, conflictPolicy);
    }

    @Override
    public final Object createFolder(Uri uri, String str, Continuation continuation2) {
        return this.delegate.createFolder(uri, str, continuation2);
    }

    @Override
    public final Object deleteEntry(FileEntry fileEntry, Continuation continuation2) {
        return this.delegate.deleteEntry(fileEntry, continuation2);
    }

    @Override
    public final d43 processEntries(List list, int i, Function1 argHandler) {
        // As with copy and move, a null list or handler fails here rather than inside the
        // delegate.
        list.getClass();
        argHandler.getClass();
        return this.delegate.processEntries(list, i, argHandler);
    }

    @Override
    public final Object uploadStream(Uri uri, String str, InputStream inputStream, String str2, Continuation continuation2) {
        return this.delegate.uploadStream(uri, str, inputStream, str2, continuation2);
    }
}
