/*
 * Keeps a file browser screen's state in uiState and runs navigation, selection, clipboard and
 * file operations against it. Every state change reads the current ImportUiState, builds a copy
 * and retries until stateFlow.j(current, updated) returns true. Listings and long-running
 * operations run as jobs started through z0a.I on cj.H(this). Their handles are kept in
 * navigationJob and operationJob, and a new job first hands the old handle to f(null). Before a
 * paste works on a removable volume, requestStoragePermission looks for a read/write tree grant
 * that covers the path. If none does, a PermissionRequest is stored in the state and the paste
 * does not start. Cut or copied entries are kept apart in clipboardState.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import com.aldemex.filemanager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FileOperationViewModel extends n49 {
    public final FileRepository2 fileOperations;
    public final ArchiveWriterFactory preferences;
    public final AppServiceHub pathResolver;
    /**
     * Current screen state. Every writer replaces it through ImportUiState.copy inside a retry
     * loop, and uiStateFlow is built from it once.
     */
    public final ny7<ImportUiState> uiState;
    public final kr6 uiStateFlow;
    /**
     * The last cut or copied selection. It is null until setClipboard stores one, and
     * pasteClipboard reads it.
     */
    public final ny7<ClipboardState> clipboardState;
    public final kr6 clipboardStateFlow;
    public final StateHolder dataSource;
    public final ContextHolder contextHolder;
    /**
     * Handle of the last listing job. navigateTo hands it to f(null) before starting the next one.
     */
    public ix7 navigationJob;
    /**
     * Handle of the last operation job. It is set by createFolder and by both startOperation
     * methods.
     */
    public ix7 operationJob;
    // The running import of shared content, cancelled when another one starts.
    public ix7 importJob;

    public FileOperationViewModel(FileRepository2 fileOperations, ArchiveWriterFactory preferences, AppServiceHub pathResolver, StateHolder dataSource, ContextHolder contextHolder) {
        this.fileOperations = fileOperations;
        this.preferences = preferences;
        this.pathResolver = pathResolver;
        this.dataSource = dataSource;
        this.contextHolder = contextHolder;

        // Fetch options and display flags start from the data source's PrivacyState. When that is
        // null, every field keeps its default: mask 2047 has no bit cleared.
        PrivacyState privacyState = (PrivacyState) dataSource.getState().getValue();
        // Mask 1935 is 2047 with bits 4, 5 and 6 cleared, so only the fetch options and the two
        // following flags are taken from the arguments.
        ImportUiState initialUiState = privacyState != null 
            ? new ImportUiState(
                new FetchOptions(
                    privacyState.viewMode, 
                    privacyState.showHiddenFiles, privacyState.sortOrder, privacyState.sortDescending
                ),
                privacyState.openExternally, 
                privacyState.compactView, 
                1935
            ) 
            : new ImportUiState(null, null, false, 2047);
            
        this.uiState = si6.a(initialUiState);
        this.uiStateFlow = ur8.q(this.uiState);
        this.clipboardState = si6.a(null);
        this.clipboardStateFlow = ur8.q(this.clipboardState);
    }

    /**
     * Deletes the current selection and does nothing when it is empty. It finishes through
     * startOperationWithCallback with CompletionCallback(10).
     */
    public static final void deleteSelected(FileOperationViewModel viewModel) {
        FileRepository2 fileOperations = viewModel.fileOperations;
        ArrayList entries = ((ImportUiState)viewModel.uiState.getValue()).getSelectedEntries();
        if (entries.isEmpty()) return;

        // The trash setting is read only when the repository is a DelegatingFileAccess, from its
        // own settingsSource; otherwise useTrash stays false.
        boolean useTrash = false;
        DelegatingFileAccess delegatingAccess = fileOperations instanceof DelegatingFileAccess ? (DelegatingFileAccess) fileOperations : null;
        if (delegatingAccess != null) {
            useTrash = ((PrivacyState) delegatingAccess.settingsSource.getState().getValue()).useTrash;
        }

        // Every branch calls moveToTrash, and only the receiver changes: the DelegatingFileAccess
        // itself when useTrash is set, its delegate when it is not, or the plain repository when
        // it is no DelegatingFileAccess.
        d43 operation = useTrash 
            ? ((DelegatingFileAccess) fileOperations).moveToTrash(entries) 
            : delegatingAccess != null 
                ? delegatingAccess.delegate.moveToTrash(entries) 
                : fileOperations.moveToTrash(entries);

        // The progress message follows the same choice: files_moving_to_trash or files_deleting,
        // neither with format arguments.
        ErrorMessage2 message = useTrash 
            ? new ErrorMessage2(R.string.files_moving_to_trash, b20.F0(new Object[0])) 
            : new ErrorMessage2(R.string.files_deleting, b20.F0(new Object[0]));
            
        viewModel.startOperationWithCallback(message, operation, new CompletionCallback(10));
    }

    /**
     * Moves the clipboard entries into the current folder for a cut, or copies them for a copy,
     * with ConflictPolicy.RENAME for name clashes.
     */
    public static final void pasteClipboard(FileOperationViewModel viewModel) {
        ClipboardState clipboard = (ClipboardState)viewModel.clipboardState.getValue();
        if (clipboard == null) return;
        
        boolean isCut = clipboard.isCut;
        ArrayList entries = clipboard.entries;
        Uri currentUri = ((ImportUiState)viewModel.uiState.getValue()).currentUri();
        
        // Without a current folder or with an empty clipboard nothing happens, and the clipboard
        // stays as it is.
        if (currentUri == null || entries.isEmpty()) return;
        // A true result means a PermissionRequest with mode PASTE is now in the state, so the
        // paste stops here instead of starting.
        if (viewModel.requestStoragePermission(currentUri, ClipboardMode.PASTE)) return;
        
        int messageId = isCut ? R.string.files_moving : R.string.files_copying;
        ErrorMessage2 message = new ErrorMessage2(messageId, b20.F0(new Object[0]));
        
        FileRepository2 fileOperations = viewModel.fileOperations;
        ConflictPolicy policy = ConflictPolicy.RENAME;
        
        d43 operation = isCut 
            ? fileOperations.moveEntries(entries, currentUri, policy) 
            : fileOperations.copyEntries(entries, currentUri, policy);
            
        // ResultCallback receives the clipboard that was pasted together with this view model.
        viewModel.startOperationWithCallback(message, operation, new ResultCallback(19, clipboard, viewModel));
    }

    /**
     * Mask 1919 leaves only the selection argument in effect, so this sets the selection to yl2.a
     * and keeps every other field.
     */
    public final void clearPending() {
        ny7 stateFlow = this.uiState;
        while(true) {
            Object current = stateFlow.getValue();
            Object updated = ImportUiState.copy((ImportUiState)current, null, null, false, null, null, null, false, yl2.a, null, null, null, 1919);
            // j gets the value that was read. When it returns false, the loop reads and builds
            // again, the pattern every state update here follows.
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
    }

    /**
     * Mask 1535 clears only bit 9, the slot requestStoragePermission fills with its
     * PermissionRequest, so this sets that slot back to null.
     */
    public final void resetOperation() {
        ny7 stateFlow = this.uiState;
        while(true) {
            Object current = stateFlow.getValue();
            Object updated = ImportUiState.copy((ImportUiState)current, null, null, false, null, null, null, false, null, null, null, null, 1535);
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
    }

    /**
     * Returns false with the state untouched when the back stack holds one entry or none.
     * Otherwise it stores the stack ua1.F0 builds and lists the entry ua1.S0 takes from it.
     */
    public final boolean goBackInStack() {
        ny7 stateFlow = this.uiState;
        ImportUiState currentState = (ImportUiState)stateFlow.getValue();
        
        if (currentState.backStack.size() <= 1) return false;
        
        // newBackStack is built once from the first read, and the same list is used on every retry
        // below.
        List newBackStack = ua1.F0(1, currentState.backStack);
        
        while(true) {
            Object current = stateFlow.getValue();
            // Mask 1908 clears bits 0, 1, 3 and 7: the stack, ql2.a, a null fourth field and the
            // yl2.a selection apply.
            Object updated = ImportUiState.copy(
                (ImportUiState)current, newBackStack, 
                ql2.a, false, null, null, 
                null, false, yl2.a, null, 
                null, null, 1908
            );
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
        
        this.navigateTo(((BackStackEntry) ua1.S0(newBackStack)).uri);
        return true;
    }

    /**
     * Lists uri. Any running listing job goes to f(null) first, then mask 2035 (bits 2 and 3) sets
     * the third field true and the fourth to null before NavigateJob starts.
     */
    public final void navigateTo(Uri uri) {
        if (this.navigationJob != null) {
            this.navigationJob.f(null);
        }
        
        ny7 stateFlow = this.uiState;
        while(true) {
            Object current = stateFlow.getValue();
            Object updated = ImportUiState.copy((ImportUiState)current, null, null, true, null, null, null, false, null, null, null, null, 2035);
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
        
        // The handle is kept, so the next navigateTo call, direct or through pushEntry, openEntry,
        // reload or goBackInStack, reaches it first.
        this.navigationJob = z0a.I(cj.H(this), null, null, 
            new NavigateJob(this, uri, null, 11), 3);
    }

    /**
     * Unlike openEntry, which appends, this builds the new stack through mz0.Z from the new entry
     * alone, then lists uri.
     */
    public final void pushEntry(Uri uri, String displayName) {
        ny7 stateFlow = this.uiState;
        while(true) {
            Object current = stateFlow.getValue();
            BackStackEntry newEntry = new BackStackEntry(uri, displayName);
            Object updated = ImportUiState.copy(
                (ImportUiState)current, mz0.Z(newEntry), 
                ql2.a, false, null, null, 
                null, false, yl2.a, null, 
                null, null, 1908
            );
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
        
        this.navigateTo(uri);
    }

    // A folder goes onto the back stack and is listed. A file is left to the screen, which opens it.
    public final void openEntry(FileEntry entry) {
        if (!entry.isDirectory) return;
        ny7 stateFlow = this.uiState;
        while (true) {
            Object current = stateFlow.getValue();
            // The stack is copied before the add, so the list held by the current state is never
            // changed in place.
            ArrayList newBackStack = new ArrayList(((ImportUiState) current).backStack);
            newBackStack.add(new BackStackEntry(entry.uri, entry.name));
            // Same mask as in goBackInStack: the stack grows by the folder opened.
            Object updated = ImportUiState.copy((ImportUiState) current, newBackStack, ql2.a, false, null, null, null, false, yl2.a, null, null, null, 1908);
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
        this.navigateTo(entry.uri);
    }

    public final void createFolder(String name) {
        // No progress state is set first, unlike startOperation; the job handle simply replaces
        // operationJob.
        this.operationJob = z0a.I(cj.H(this), null, null, new CreateFolderJob(this, name, null), 3);
    }

    // An archive job has published its summary: the listing is reloaded to show what it wrote.
    public final void finishArchive() {
        reload();
    }

    /**
     * Lists the current folder again through navigateTo; with no current folder it does nothing.
     */
    public final void reload() {
        Uri currentUri = ((ImportUiState)this.uiState.getValue()).currentUri();
        if (currentUri != null) {
            this.navigateTo(currentUri);
        }
    }

    // A file path on a removable volume needs a persisted read/write tree grant covering it.
    public final boolean requestStoragePermission(Uri uri, ClipboardMode clipboardMode) {
        // Only a file-scheme or scheme-less URI is checked. Any other scheme, a null path or a
        // missing contextHolder leaves requiresPermission false.
        boolean requiresPermission = false;
        if (this.contextHolder != null) {
            Context context = this.contextHolder.context;
            Uri safUri = (uri.getScheme() == null || yz3.s(uri.getScheme(), "file")) ? uri : null;
            String path = safUri != null ? safUri.getPath() : null;
            
            if (path != null) {
                StorageManager storageManager = context.getSystemService(StorageManager.class);
                boolean isRemovable = false;
                
                if (storageManager != null) {
                    Object removable;
                    // A failing volume lookup is caught and counts as not removable, as does a
                    // null volume.
                    try {
                        StorageVolume volume = storageManager.getStorageVolume(new File(path));
                        removable = volume != null && volume.isRemovable();
                    } catch (Throwable t) {
                        removable = new v17(t);
                    }
                    isRemovable = (Boolean) (removable instanceof v17 ? Boolean.FALSE : removable);
                }
                
                if (isRemovable) {
                    ContentResolver resolver = context.getContentResolver();
                    
                    List<UriPermission> permissions = resolver.getPersistedUriPermissions();
                    
                    // Only grants carrying both read and write count.
                    List<UriPermission> validPermissions = new ArrayList<UriPermission>();
                    for (Object perm : permissions) {
                        UriPermission uriPerm = (UriPermission) perm;
                        if (uriPerm.isReadPermission() && uriPerm.isWritePermission()) {
                            validPermissions.add(uriPerm);
                        }
                    }
                    
                    ArrayList<String> grantedPaths = new ArrayList<String>();
                    for (Object validPerm : validPermissions) {
                        Uri permUri = ((UriPermission) validPerm).getUri();
                        
                        Object treeId;
                        // A grant whose tree document ID cannot be read, or has no ':' in it,
                        // gives no path and is skipped.
                        try {
                            treeId = DocumentsContract.getTreeDocumentId(permUri);
                        } catch (Throwable t) {
                            treeId = new v17(t);
                        }
                        
                        if (treeId instanceof v17) treeId = null;
                        String treeDocumentId = (String) treeId;
                        
                        String grantedPath = null;
                        if (treeDocumentId != null) {
                            int colonIndex = n18.u0(treeDocumentId, ':', 0, 6);
                            if (colonIndex >= 0) {
                                String volumeId = treeDocumentId.substring(0, colonIndex);
                                String relativePath = treeDocumentId.substring(colonIndex + 1);
                                
                                String storageRoot;
                                // Example: primary:Download takes its root from
                                // getExternalStorageDirectory, or /storage/emulated/0 when that
                                // gives null, with Download as the relative part. ABCD-1234:Music
                                // takes the root /storage/ABCD-1234.
                                if (volumeId.equals("primary")) {
                                    File extDir = Environment.getExternalStorageDirectory();
                                    storageRoot = extDir != null ? extDir.getAbsolutePath() : null;
                                    if (storageRoot == null) storageRoot = "/storage/emulated/0";
                                } else {
                                    storageRoot = "/storage/" + volumeId;
                                }
                                
                                // An empty relative part, as in primary:, grants the whole volume
                                // root.
                                grantedPath = relativePath.length() == 0 
                                    ? storageRoot 
                                    : PathJoiner.join(storageRoot, "/", relativePath);
                            }
                        }
                        if (grantedPath != null) {
                            grantedPaths.add(grantedPath);
                        }
                    }
                    
                    boolean coveredByGrantedPath = false;
                    if (!grantedPaths.isEmpty()) {
                        for (String grantedPath : grantedPaths) {
                            // A grant covers the path when it equals it, or when u18.g0 accepts
                            // path against the granted path, with '/' appended unless n18.o0 holds
                            // for it.
                            if (!path.equals(grantedPath)) {
                                String prefix = n18.o0(grantedPath, '/') 
                                    ? grantedPath 
                                    : grantedPath + "/";
                                if (!u18.g0(path, prefix, false)) {
                                    continue;
                                }
                            }
                            coveredByGrantedPath = true;
                            break;
                        }
                    }
                    
                    // Permission is needed only when no grant covers the path, which is always the
                    // case with no qualifying grants at all.
                    requiresPermission = coveredByGrantedPath ^ true;
                }
            }
        }

        // false lets the caller go ahead. true means a request was stored and the caller should
        // stop, as pasteClipboard does.
        if (!requiresPermission) return false;

        ny7 stateFlow = this.uiState;
        while(true) {
            Object current = stateFlow.getValue();
            // targetVolume comes from the URI path through n18.G0 with "/storage/" and n18.Y0 with
            // '/'. It is null when that path is null or the result is empty.
            String targetVolume = uri.getPath();
            if (targetVolume != null) {
                targetVolume = n18.G0(targetVolume, "/storage/");
                targetVolume = n18.Y0(targetVolume, '/');
                if (targetVolume.length() <= 0) targetVolume = null;
            } else {
                targetVolume = null;
            }
            
            PermissionRequest request = new PermissionRequest(uri, targetVolume, clipboardMode);
            // Mask 1535 applies only the request argument, the slot resetOperation clears.
            Object updated = ImportUiState.copy(
                (ImportUiState)current, null, null, false, null, null, 
                null, false, null, null, 
                request, null, 1535
            );
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
        return true;
    }

    /**
     * Mask 1663 (bits 7 and 8) shows a fresh SavingProgress for message with zeroed counters and
     * sets the selection to yl2.a. operation then runs in StartOperationJob.
     */
    public final void startOperation(ErrorMessage2 message, d43 operation) {
        // The previous operation job goes to f(null) before the state changes, and its handle is
        // then overwritten.
        if (this.operationJob != null) {
            this.operationJob.f(null);
        }
        
        ny7 stateFlow = this.uiState;
        while(true) {
            Object current = stateFlow.getValue();
            SavingProgress progress = new SavingProgress(message, null, 0L, 0L, 0, 0, 126);
            Object updated = ImportUiState.copy((ImportUiState)current, null, null, false, null, null, null, false, yl2.a, progress, null, null, 1663);
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
        
        this.operationJob = z0a.I(cj.H(this), null, null, 
            new StartOperationJob(operation, this, message, null, 17), 3);
    }

    /**
     * Same steps as startOperation, except that the job also receives callback; deleteSelected and
     * pasteClipboard use this form.
     */
    public final void startOperationWithCallback(ErrorMessage2 message, d43 operation, lb3 callback) {
        if (this.operationJob != null) {
            this.operationJob.f(null);
        }
        
        ny7 stateFlow = this.uiState;
        while(true) {
            Object current = stateFlow.getValue();
            SavingProgress progress = new SavingProgress(message, null, 0L, 0L, 0, 0, 126);
            Object updated = ImportUiState.copy((ImportUiState)current, null, null, false, null, null, null, false, yl2.a, progress, null, null, 1663);
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
        
        this.operationJob = z0a.I(cj.H(this), null, null, 
            new StartOperationWithCallbackJob(operation, this, callback, message, null, 3), 3);
    }

    /**
     * Replaces only the fetch options (mask 2031, bit 4) and keeps the current sort order and
     * direction. It then reloads, so the listing follows the new mode and hidden-file flag.
     */
    public final void setViewMode(ViewMode mode, boolean showHidden) {
        ny7 stateFlow = this.uiState;
        while(true) {
            Object current = stateFlow.getValue();
            FetchOptions newOptions = new FetchOptions(
                mode, 
                showHidden, 
                ((ImportUiState)current).fetchOptions.sortOrder,
                ((ImportUiState)current).fetchOptions.descending
            );
            Object updated = ImportUiState.copy(
                (ImportUiState)current, null, null, false, 
                null, newOptions, null, false, null, 
                null, null, null, 2031
            );
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
        
        this.reload();
    }

    public final void setClipboard(boolean isCut) {
        ny7 stateFlow = this.uiState;
        ArrayList selectedEntries = ((ImportUiState)stateFlow.getValue()).getSelectedEntries();
        
        // With an empty selection nothing changes, and the previous clipboard stays.
        if (selectedEntries.isEmpty()) return;
        
        ClipboardState clipboard = new ClipboardState(selectedEntries, isCut);
        ny7 clipboardFlow = this.clipboardState;
        clipboardFlow.l(null, clipboard);
        
        while(true) {
            Object current = stateFlow.getValue();
            int messageId = isCut ? R.string.files_items_cut : R.string.files_items_copied;
            // The message gets the selected count, for example 3 for three entries. Mask 895 (bits
            // 7 and 10) applies that message and the yl2.a selection.
            ErrorMessage2 errorMsg = new ErrorMessage2(messageId, b20.F0(new Object[] {selectedEntries.size()}));
            Object updated = ImportUiState.copy(
                (ImportUiState)current, null, null, false, 
                null, null, null, false, yl2.a, 
                null, null, errorMsg, 895
            );
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
    }

    public final void selectAll() {
        ny7 stateFlow = this.uiState;
        while (true) {
            Object current = stateFlow.getValue();
            // LinkedHashSet keeps the listing order and stores a URI shared by two entries only
            // once.
            Set allIds = new java.util.LinkedHashSet();
            for (Object entry : ((ImportUiState) current).entries) {
                allIds.add(((FileEntry) entry).uri);
            }
            // Same mask as in toggleSelection: only the selection is replaced.
            Object updated = ImportUiState.copy((ImportUiState) current, null, null, false, null, null, null, false, allIds, null, null, null, 1919);
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
    }

    public final void toggleSelection(FileEntry entry) {
        Uri targetUri = entry.uri;
        ny7 stateFlow = this.uiState;
        
        while(true) {
            Object current = stateFlow.getValue();
            // newSelected is built again from the current selection through ua1.q1 on every retry.
            Set newSelected = ua1.q1((Iterable) ((ImportUiState)current).selectedIds);
            
            // Set.remove returns false when the URI was absent, so a selected entry is dropped and
            // an unselected one is added.
            if (!newSelected.remove(targetUri)) {
                newSelected.add(targetUri);
            }
            
            Object updated = ImportUiState.copy(
                (ImportUiState)current, null, null, false, null, 
                null, null, false, newSelected, null, null, 
                null, 1919
            );
            if (stateFlow.j(current, updated)) {
                break;
            }
        }
    }
}
