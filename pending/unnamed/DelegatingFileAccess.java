package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class DelegatingFileAccess implements FileRepository2 {
    public final StateHolder delegate;
    public final TrashRepositoryHolder config;
    public final StateHolder settingsSource;

    public DelegatingFileAccess(StateHolder delegate, TrashRepositoryHolder config, StateHolder settingsSource) {
        this.delegate = delegate;
        this.config = config;
        this.settingsSource = settingsSource;
    }

    @Override
    public final d43 copyEntries(List list, Uri uri, ConflictPolicy conflictPolicy) {
        uri.getClass();
        conflictPolicy.getClass();
        return this.delegate.openFlowForUris(list, uri, conflictPolicy, false);
    }

    @Override
    public final Object loadEntry(FileEntry fileEntry, EntryCallback entryCallback) {
        return this.delegate.loadEntry(fileEntry, entryCallback);
    }

    @Override
    public final Object renameEntry(FileEntry fileEntry, String str, SuspendLambda2 suspendLambda2) {
        return this.delegate.renameEntry(fileEntry, str, suspendLambda2);
    }

    @Override
    public final d43 calculateSize(List list) {
        list.getClass();
        ny7 stateFlow = (ny7) this.settingsSource.secondary;
        boolean pinEnabled = ((PrivacyState) stateFlow.getValue()).pinEnabled;
        TrashRepositoryHolder trashRepositoryHolder = this.config;
        return InsetsFactory.runOn(new FlowAdapter(new SizeCollectingFlow(pinEnabled, trashRepositoryHolder, list, null), 2), trashRepositoryHolder.dispatcher);
    }

    @Override
    public final Object writeEntry(FileEntry fileEntry, OutputStream outputStream, Continuation2 continuation2) {
        return this.delegate.writeEntry(fileEntry, outputStream, continuation2);
    }

    @Override
    public final Object createEntry(Uri uri, String str, String str2, Continuation2 continuation2) {
        return this.delegate.createEntry(uri, str, str2, continuation2);
    }

    @Override
    public final Object resolveUri(Uri uri, Continuation2 continuation2) {
        return this.delegate.resolveUri(uri, continuation2);
    }

    @Override
    public final Object listEntries(Uri uri, FetchOptions fetchOptions, Continuation2 continuation2) {
        return this.delegate.listEntries(uri, fetchOptions, continuation2);
    }

    @Override
    public final d43 moveEntries(List list, Uri uri, ConflictPolicy conflictPolicy) {
        uri.getClass();
        conflictPolicy.getClass();
        return this.delegate.openFlowForUris(list, uri, conflictPolicy, true);
    }

    @Override
    public final Object createFolder(Uri uri, String str, Continuation2 continuation2) {
        return this.delegate.createFolder(uri, str, continuation2);
    }

    @Override
    public final Object deleteEntry(FileEntry fileEntry, Continuation2 continuation2) {
        return this.delegate.deleteEntry(fileEntry, continuation2);
    }

    @Override
    public final d43 processEntries(List list, int i, ArgHandler argHandler) {
        list.getClass();
        argHandler.getClass();
        return this.delegate.processEntries(list, i, argHandler);
    }

    @Override
    public final Object uploadStream(Uri uri, String str, InputStream inputStream, String str2, Continuation2 continuation2) {
        return this.delegate.uploadStream(uri, str, inputStream, str2, continuation2);
    }
}
