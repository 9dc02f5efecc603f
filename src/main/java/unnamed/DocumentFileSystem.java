package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class DocumentFileSystem implements FileProvider2 {
    /**
     * Every reader looks these columns up by name with getColumnIndexOrThrow, so a provider that
     * omits one makes that read throw IllegalArgumentException. The strings match the
     * DocumentsContract.Document column constants.
     */
    public static final String[] DEFAULT_PROJECTION = {"document_id", "_display_name", "mime_type", "_size", "last_modified"};
    // 0: writable Storage Access Framework documents; any other value: read-only plain content:// URIs.
    public final int mode;
    public final Context context;

    public DocumentFileSystem(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Maps the cursor's current row to a FileEntry without moving the cursor. A negative column
     * index or an SQL NULL reads as null for text and 0 for numbers. The final argument records
     * whether the chosen name begins with a dot.
     */
    public static FileEntry buildFileInfo(Cursor cursor, Uri documentUri, int nameColumnIndex, int mimeTypeColumnIndex, int sizeColumnIndex, int lastModifiedColumnIndex) {
        String documentName;
        String mimeType = (mimeTypeColumnIndex < 0 || cursor.isNull(mimeTypeColumnIndex)) ? null : cursor.getString(mimeTypeColumnIndex);
        // Directories are recognised only by this MIME type, and they always report size 0
        // whatever _size holds.
        boolean isDirectory = Equality.areEqual(mimeType, "vnd.android.document/directory");
        String safeName = nameColumnIndex < 0 || cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex);
        if (safeName != null) {
            documentName = safeName;
        } else {
            // A missing display name falls back to the URI's last path segment, and then to an
            // empty string, so the name is never null.
            documentName = documentUri.getLastPathSegment();
            if (documentName == null) {
                documentName = "";
            }
        }
        return new FileEntry(documentUri, documentName, null,
                isDirectory ? 0L : (sizeColumnIndex < 0 || cursor.isNull(sizeColumnIndex)) ? 0L : cursor.getLong(sizeColumnIndex),
                (lastModifiedColumnIndex < 0 || cursor.isNull(lastModifiedColumnIndex)) ? 0L : cursor.getLong(lastModifiedColumnIndex),
                mimeType, isDirectory, StringOpsKt.startsWith(documentName, ".", false));
    }

    /**
     * Both branches open the URI for reading and differ only in how the resolver is fetched. A
     * null stream becomes FileNotFoundException. Any exception leaves unchanged through
     * sneakyThrow, so callers can catch FileNotFoundException although it is not declared.
     */
    @Override
    public final InputStream openInputStream(Uri uri) {
        try {
            switch (mode) {
                case 0: {
                    // getClass serves as a null check: a null uri throws NullPointerException
                    // before any resolver call.
                    uri.getClass();
                    InputStream inputStream = getResolver().openInputStream(uri);
                    if (inputStream == null) {
                        throw new FileNotFoundException(uri.toString());
                    }
                    return inputStream;
                }
                default: {
                    uri.getClass();
                    ContentResolver contentResolver = context.getContentResolver();
                    contentResolver.getClass();
                    InputStream stream = contentResolver.openInputStream(uri);
                    if (stream == null) {
                        throw new FileNotFoundException(uri.toString());
                    }
                    return stream;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Mode 0 renames through DocumentsContract, which returns the URI to use afterwards; it may
     * differ from the old one. The entry is re-read from that URI, and FileEntry.copyWith on the
     * old entry, the new URI and the new name is used only if the re-read fails. A null URI from
     * the provider fails with IllegalStateException. FileNotFoundException from the provider
     * propagates as declared.
     */
    @Override
    public final FileEntry rename(FileEntry fileEntry, String newName) throws FileNotFoundException {
        switch (mode) {
            case 0: {
                fileEntry.getClass();
                newName.getClass();
                Uri uri = DocumentsContract.renameDocument(getResolver(), fileEntry.uri, newName);
                if (uri != null) {
                    FileEntry updatedInfo = getDocumentInfo(uri);
                    return updatedInfo != null ? updatedInfo : FileEntry.copyWith(fileEntry, uri, newName, 252);
                }
                ErrorReporter.report(MiscUtils.concat("Unable to rename: ", fileEntry.name));
                return null;
            }
            default: {
                fileEntry.getClass();
                newName.getClass();
                throw new UnsupportedOperationException("content:// URIs are read-only here");
            }
        }
    }

    @Override
    public final FileEntry createFile(Uri parentUri, String fileName, String mimeType) {
        try {
            switch (mode) {
                case 0: {
                    parentUri.getClass();
                    fileName.getClass();
                    ContentResolver contentResolver = getResolver();
                    String safeMimeType = mimeType;
                    // With no MIME type given, one is looked up in MimeTypeMap from the name's
                    // extension, and an empty extension skips the lookup. When nothing is found,
                    // application/octet-stream is used, so a name without an extension is created
                    // as generic binary.
                    if (safeMimeType == null) {
                        MimeTypeResolver.INSTANCE.getClass();
                        String extension = PathUtils.getExtension(fileName);
                        safeMimeType = (extension.length() == 0) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    }
                    String safeMimeType2 = (safeMimeType != null ? safeMimeType : "application/octet-stream");
                    // The provider may alter the display name, so the entry is read back from the
                    // returned URI rather than built from fileName.
                    Uri docUri = DocumentsContract.createDocument(contentResolver, toDocumentUri(parentUri), safeMimeType2, fileName);
                    if (docUri != null) {
                        FileEntry newFileInfo = getDocumentInfo(docUri);
                        if (newFileInfo != null) {
                            return newFileInfo;
                        }
                        ErrorReporter.report("File created but not readable: ".concat(fileName));
                        return null;
                    }
                    ErrorReporter.report("Unable to create file: ".concat(fileName));
                    return null;
                }
                default: {
                    parentUri.getClass();
                    fileName.getClass();
                    throw new UnsupportedOperationException("content:// URIs are read-only here");
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Mode 0 queries the document URI with DEFAULT_PROJECTION and builds the entry from the first
     * row. A null cursor, an empty cursor or any exception, such as a missing column, yields null
     * instead of throwing.
     */
    @Override
    public final FileEntry getDocumentInfo(Uri uri) {
        switch (mode) {
            case 0: {
                uri.getClass();
                Uri documentUri = toDocumentUri(uri);
                // Holds a FileEntry, null, or a Failure2 wrapping a caught exception; the Failure2
                // case becomes null below.
                Object result;
                try {
                    Cursor cursor = getResolver().query(documentUri, DEFAULT_PROJECTION, null, null, null);
                    if (cursor == null) {
                        return null;
                    }
                    try {
                        if (cursor.moveToFirst()) {
                            result = buildFileInfo(cursor, documentUri,
                                    cursor.getColumnIndexOrThrow("_display_name"),
                                    cursor.getColumnIndexOrThrow("mime_type"),
                                    cursor.getColumnIndexOrThrow("_size"),
                                    cursor.getColumnIndexOrThrow("last_modified"));
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        ComposeAppUtils.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                } catch (Throwable th) {
                    result = new Failure2(th);
                }
                if (result instanceof Failure2) {
                    return null;
                }
                return (FileEntry) result;
            }
            // Other modes take the MIME type from getType, then the display name and size from a
            // query with no projection. There getColumnIndex returns -1 for an absent column,
            // which leaves the defaults. Last-modified is always 0, and the entry is never a
            // directory.
            default: {
                Context context = this.context;
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.getClass();
                String mimeType = contentResolver.getType(uri);
                String displayName = null;
                long fileSize = 0;
                Cursor cursor = null;
                try {
                    ContentResolver contentResolver1 = context.getContentResolver();
                    contentResolver1.getClass();
                    cursor = contentResolver1.query(uri, null, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int nameIndex = cursor.getColumnIndex("_display_name");
                                displayName = (nameIndex < 0 || cursor.isNull(nameIndex)) ? null : cursor.getString(nameIndex);
                                int sizeIndex = cursor.getColumnIndex("_size");
                                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                    fileSize = cursor.getLong(sizeIndex);
                                }
                            }
                        } catch (Throwable th) {
                            ComposeAppUtils.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }
                } catch (Throwable th) {
                    // Metadata is optional; whatever was read so far is used.
                }
                // The fallback is the part of the last path segment after its final '/', because
                // getLastPathSegment decodes %2F; a segment primary:Download/a.txt gives a.txt.
                // Only a URI with no path segments makes this return null.
                String name = displayName;
                if (name == null) {
                    String lastSegment = uri.getLastPathSegment();
                    String fallbackName = lastSegment != null ? StringUtilsKt.substringAfterLast('/', lastSegment, lastSegment) : null;
                    if (fallbackName == null) {
                        return null;
                    }
                    name = fallbackName;
                }
                return new FileEntry(uri, name, null, fileSize, 0L, mimeType, false, false);
            }
        }
    }

    /**
     * Both modes only null-check uri and return null, so no free space is ever supplied here.
     */
    @Override
    public final Long availableBytes(Uri uri) {
        switch (mode) {
            case 0: {
                uri.getClass();
                return null;
            }
            default: {
                uri.getClass();
                return null;
            }
        }
    }

    /**
     * DocumentsContract.moveDocument needs the source parent, which is derived by cutting the
     * document ID at its last '/'; primary:Download/a.txt gives the parent ID primary:Download. An
     * ID with no '/', or with its only '/' at index 0, gives no parent, and then nothing is moved
     * and null is returned.
     */
    @Override
    public final FileEntry move(FileEntry fileEntry, Uri uri) {
        switch (mode) {
            case 0: {
                fileEntry.getClass();
                uri.getClass();
                Uri sourceParentUri = null;
                try {
                    String documentId = DocumentsContract.getDocumentId(fileEntry.uri);
                    documentId.getClass();
                    int lastSlashIndex = StringUtilsKt.lastIndexOf(documentId, '/', 0, 6);
                    // buildDocumentUriUsingTree needs fileEntry.uri to carry a tree; if it does
                    // not, the exception is swallowed and the move is skipped.
                    sourceParentUri = lastSlashIndex > 0 ? DocumentsContract.buildDocumentUriUsingTree(fileEntry.uri, documentId.substring(0, lastSlashIndex)) : null;
                } catch (Throwable th) {
                    // No resolvable parent; the move is skipped.
                }

                if (sourceParentUri != null) {
                    Uri newUri = null;
                    try {
                        Uri destParentUri = toDocumentUri(uri);
                        newUri = DocumentsContract.moveDocument(getResolver(), fileEntry.uri, sourceParentUri, destParentUri);
                    } catch (Throwable th) {
                        // A failed move yields null.
                    }
                    // As in renameDocument, the moved entry is re-read, with FileEntry.copyWith on
                    // the new URI as the fallback.
                    if (newUri != null) {
                        FileEntry movedFileEntry = getDocumentInfo(newUri);
                        return movedFileEntry != null ? movedFileEntry : FileEntry.copyWith(fileEntry, newUri, null, 254);
                    }
                }
                return null;
            }
            default: {
                fileEntry.getClass();
                uri.getClass();
                return null;
            }
        }
    }

    /**
     * Mode wt truncates existing content, so a write replaces the whole document instead of
     * overwriting only its start. A null stream becomes FileNotFoundException.
     */
    @Override
    public final OutputStream openOutputStream(Uri uri) {
        try {
            switch (mode) {
                case 0: {
                    uri.getClass();
                    OutputStream outputStream = getResolver().openOutputStream(uri, "wt");
                    if (outputStream == null) {
                        throw new FileNotFoundException(uri.toString());
                    }
                    return outputStream;
                }
                default: {
                    uri.getClass();
                    throw new UnsupportedOperationException("content:// URIs are read-only here");
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Mode 0 returns null when the provider gives no cursor, which is logged as no access, and an
     * empty list for an empty folder. Rows whose document_id is null are skipped.
     */
    @Override
    public final List listFiles(Uri parentUri) {
        switch (mode) {
            case 0:
                parentUri.getClass();
                boolean isTree = CollectionOverflowKt.isTreeUri(parentUri);
                // A bare tree URI is listed through its root document ID, while a document inside
                // a tree uses its own ID, so listing works at any depth.
                String id = (isTree && !DocumentsContract.isDocumentUri(context, parentUri)) ? DocumentsContract.getTreeDocumentId(parentUri) : DocumentsContract.getDocumentId(parentUri);
                Uri treeUri = DocumentsContract.buildChildDocumentsUriUsingTree(parentUri, id);
                treeUri.getClass();
                List<FileEntry> fileEntries = null;
                Cursor cursor = getResolver().query(treeUri, DEFAULT_PROJECTION, null, null, null);
                if (cursor != null) {
                    try {
                        List<FileEntry> mutableList = new ArrayList();
                        Cursor cursorToConsume = cursor;
                        int idIndex = cursorToConsume.getColumnIndexOrThrow("document_id");
                        int nameIndex = cursorToConsume.getColumnIndexOrThrow("_display_name");
                        int mimeIndex = cursorToConsume.getColumnIndexOrThrow("mime_type");
                        int sizeIndex = cursorToConsume.getColumnIndexOrThrow("_size");
                        int lastModIndex = cursorToConsume.getColumnIndexOrThrow("last_modified");
                        while (cursorToConsume.moveToNext()) {
                            String docId = cursorToConsume.getString(idIndex);
                            if (docId == null) continue;
                            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(parentUri, docId);
                            docUri.getClass();
                            mutableList.add(buildFileInfo(cursorToConsume, docUri, nameIndex, mimeIndex, sizeIndex, lastModIndex));
                        }
                        fileEntries = mutableList;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ComposeAppUtils.closeFinally(cursor, th);
                        }
                    }
                    cursor.close();
                } else {
                    MessageLog.logWithPrefix(treeUri, "No access to ");
                }
                return fileEntries;
            default:
                parentUri.getClass();
                throw new UnsupportedOperationException("content:// URIs are not browsable");
        }
    }

    /**
     * Follows createFile with the directory MIME type: resolve the parent, create, then read the
     * new folder back. It fails with IllegalStateException when creation or the read-back fails.
     */
    @Override
    public final FileEntry createDirectory(Uri parentUri, String directoryName) {
        try {
            switch (mode) {
                case 0: {
                    parentUri.getClass();
                    directoryName.getClass();
                    Uri documentUri = toDocumentUri(parentUri);
                    ContentResolver resolver = getResolver();
                    String mimeTypeDir = "vnd.android.document/directory";
                    Uri dirUri = DocumentsContract.createDocument(resolver, documentUri, mimeTypeDir, directoryName);
                    FileEntry newDirInfo = null;
                    if (dirUri != null) {
                        FileEntry fileInfoDir = getDocumentInfo(dirUri);
                        newDirInfo = fileInfoDir;
                        if (newDirInfo == null) {
                            ErrorReporter.report("Folder created but not readable: " + directoryName);
                        }
                    } else {
                        ErrorReporter.report("Unable to create folder: " + directoryName);
                    }
                    return newDirInfo;
                }
                default:
                    parentUri.getClass();
                    directoryName.getClass();
                    throw new UnsupportedOperationException("content:// URIs are read-only here");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A false result from the provider fails with IllegalStateException. Exceptions
     * such as FileNotFoundException leave through sneakyThrow.
     */
    @Override
    public final void delete(FileEntry fileEntry) {
        try {
            switch (mode) {
                case 0:
                    fileEntry.getClass();
                    if (!DocumentsContract.deleteDocument(getResolver(), fileEntry.uri)) {
                        ErrorReporter.report(MiscUtils.concat("Unable to delete: ", fileEntry.name));
                    }
                    break;
                default:
                    fileEntry.getClass();
                    throw new UnsupportedOperationException("content:// URIs are read-only here");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Mode 0 accepts content document URIs and whatever CollectionOverflowKt.isTreeUri accepts;
     * other modes accept every content URI.
     */
    @Override
    public final boolean handles(Uri uri) {
        switch (mode) {
            case 0:
                uri.getClass();
                boolean isContentUri = Equality.areEqual(uri.getScheme(), "content");
                if (isContentUri && DocumentsContract.isDocumentUri(context, uri)) {
                    return true;
                }
                Uri documentUri = uri;
                return CollectionOverflowKt.isTreeUri(documentUri);
            default:
                uri.getClass();
                return Equality.areEqual(uri.getScheme(), "content");
        }
    }

    /**
     * Turns a bare tree URI into the URI of the tree's root document, the form DocumentsContract
     * create and move calls need for a parent. Document URIs and non-tree URIs come back
     * unchanged.
     */
    public Uri toDocumentUri(Uri folderUri) {
        Uri result = folderUri;
        if (!CollectionOverflowKt.isTreeUri(folderUri) || DocumentsContract.isDocumentUri(context, folderUri)) {
            return result;
        }
        String docId = DocumentsContract.getTreeDocumentId(folderUri);
        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(folderUri, docId);
        docUri.getClass();
        result = docUri;
        return result;
    }

    /**
     * Fetched from context on every call and null-checked with getClass.
     */
    public ContentResolver getResolver() {
        ContentResolver resolver = context.getContentResolver();
        resolver.getClass();
        return resolver;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
