package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class StorageUriResolver implements q48, UriResolver {
    public final Context context;

    public StorageUriResolver(Context context) {
        new ConcurrentHashMap<>();
        u2b.a(context != null, "Context cannot be null");
        // The constructor keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    public StorageUriResolver(Context context, boolean unwrapped) {
        // This constructor stores the given context as-is, with no null check.
        this.context = context;
    }

    @Override
    public r48 a(r40 configuration) {
        // The name comes from field c and the callback from field d; the callback must be
        // non-null.
        String name = (String) configuration.c;
        wo0 callback = (wo0) configuration.d;
        callback.getClass();
        // A null or empty name produces the warning and a null result. Otherwise the configuration
        // is rebuilt with this resolver's context and the flag true before its fields go to ab3.
        if (name != null && name.length() != 0) {
            r40 noBackupConfiguration = new r40(this.context, name, callback, true);
            return new ab3((Context) noBackupConfiguration.b, (String) noBackupConfiguration.c, (wo0) noBackupConfiguration.d, noBackupConfiguration.a);
        }
        CoroutineIntrinsics.warn("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    /**
     * Maps a file:// uri onto a document uri under the persisted tree grant whose mount
     * path is the longest prefix of the file's path. Returns the uri unchanged when no
     * grant matches or the file is directly accessible.
     */
    public Uri toDocumentUri(Uri rawUri) {
        rawUri.getClass();
        if (yz3.s(rawUri.getScheme(), "file")) {
            String filePath = rawUri.getPath();
            if (filePath != null) {
                boolean isManager;
                // isExternalStorageManager is only called from API 30; older versions always go on
                // to the grant search.
                if (Build.VERSION.SDK_INT < 30) {
                    isManager = false;
                } else {
                    Object result;
                    try {
                        result = Environment.isExternalStorageManager();
                    } catch (Throwable th) {
                        result = new v17(th);
                    }
                    // A v17 result stands for a caught Throwable and counts as false.
                    isManager = (Boolean) (result instanceof v17 ? Boolean.FALSE : result);
                }
                Context context = this.context;
                // Only an all-files-access app whose file lies on a removable volume continues to
                // the grant search. A null StorageManager or a failed volume lookup counts as not
                // removable, so the raw uri is returned.
                if (isManager) {
                    StorageManager storageService = context.getSystemService(StorageManager.class);
                    boolean isRemovable;
                    if (storageService == null) {
                        isRemovable = false;
                    } else {
                        Object result2;
                        try {
                            StorageVolume storageVolume = storageService.getStorageVolume(new File(filePath));
                            result2 = storageVolume != null && storageVolume.isRemovable();
                        } catch (Throwable th2) {
                            result2 = new v17(th2);
                        }
                        isRemovable = (Boolean) (result2 instanceof v17 ? Boolean.FALSE : result2);
                    }
                    if (!isRemovable) {
                        return rawUri;
                    }
                }
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.getClass();
                List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
                persistedUriPermissions.getClass();
                ArrayList<UriPermission> destination = new ArrayList<>();
                for (UriPermission permission : persistedUriPermissions) {
                    // Read-only or write-only grants are dropped.
                    if (permission.isReadPermission() && permission.isWritePermission()) {
                        destination.add(permission);
                    }
                }
                ArrayList<Uri> candidates = new ArrayList<>(va1.q0(destination, 10));
                for (UriPermission permission : destination) {
                    candidates.add(permission.getUri());
                }
                if (!candidates.isEmpty()) {
                    Uri best = null;
                    String bestMount = null;
                    for (Uri candidate : candidates) {
                        candidate.getClass();
                        Object documentId;
                        try {
                            documentId = DocumentsContract.getTreeDocumentId(candidate);
                        } catch (Throwable th) {
                            documentId = new v17(th);
                        }
                        if (documentId instanceof v17) {
                            documentId = null;
                        }
                        String treeId = (String) documentId;
                        String mountPath;
                        if (treeId != null) {
                            // A tree id without ':' gives no mount path, and that grant is
                            // skipped.
                            int colon = n18.u0(treeId, ':', 0, 6);
                            if (colon >= 0) {
                                String volumeId = treeId.substring(0, colon);
                                String relativePath = treeId.substring(colon + 1);
                                // Examples: "primary:DCIM" maps to the external storage directory
                                // plus "/DCIM", falling back to /storage/emulated/0 when that
                                // directory or its path is null; "ABCD-1234:Music" maps to
                                // "/storage/ABCD-1234/Music".
                                if (volumeId.equals("primary")) {
                                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                    if (externalStorageDirectory != null) {
                                        mountPath = externalStorageDirectory.getAbsolutePath();
                                        if (mountPath == null) {
                                            mountPath = "/storage/emulated/0";
                                        }
                                    } else {
                                        mountPath = "/storage/emulated/0";
                                    }
                                } else {
                                    mountPath = "/storage/".concat(volumeId);
                                }
                                if (relativePath.length() != 0) {
                                    mountPath = PathJoiner.join(mountPath, "/", relativePath);
                                }
                            } else {
                                mountPath = null;
                            }
                        } else {
                            mountPath = null;
                        }
                        // A grant is skipped unless its mount equals the file path or passes the
                        // u18.g0 check against the mount with a trailing '/'. It must also be
                        // strictly longer than the best mount so far, so on a tie the earlier
                        // grant wins. For file /storage/emulated/0/DCIM/a.jpg, a grant on
                        // /storage/emulated/0/DCIM beats one on /storage/emulated/0.
                        if (mountPath == null || !filePath.equals(mountPath) && !u18.g0(filePath,
                                n18.o0(mountPath, '/') ? mountPath : mountPath.concat("/"), false)
                                || bestMount != null && mountPath.length() <= bestMount.length()) {
                            continue;
                        }
                        best = candidate;
                        bestMount = mountPath;
                    }
                    if (best != null && bestMount != null) {
                        Object documentId2;
                        try {
                            // The tree id is read again from the chosen grant; if that fails, the
                            // raw uri is returned.
                            documentId2 = DocumentsContract.getTreeDocumentId(best);
                        } catch (Throwable th) {
                            documentId2 = new v17(th);
                        }
                        String treeId = (String) (!(documentId2 instanceof v17) ? documentId2 : null);
                        if (treeId != null) {
                            String remainder = n18.G0(filePath, bestMount);
                            char[] separators = {'/'};
                            int length = remainder.length();
                            int index = 0;
                            CharSequence trimmed;
                            // drop leading separators of the remaining path
                            while (true) {
                                if (index >= length) {
                                    trimmed = "";
                                    break;
                                }
                                if (!b20.b0(separators, remainder.charAt(index))) {
                                    trimmed = remainder.subSequence(index, remainder.length());
                                    break;
                                }
                                index++;
                            }
                            String relative = trimmed.toString();
                            // With tree id "primary:DCIM" and remainder "a.jpg" the document id is
                            // "primary:DCIM/a.jpg". When the file path equals the mount, the tree
                            // id alone is used.
                            String documentPath = relative.length() != 0 ? PathJoiner.join(treeId, "/", relative) : treeId;
                            Object documentUri;
                            try {
                                documentUri = DocumentsContract.buildDocumentUriUsingTree(best, documentPath);
                            } catch (Throwable th) {
                                documentUri = new v17(th);
                            }
                            // If the document uri cannot be built, the raw uri is returned
                            // instead.
                            return (Uri) (!(documentUri instanceof v17) ? documentUri : rawUri);
                        }
                    }
                }
            }
        }
        // Reached for other schemes, a null path, no read-write grants, or no matching mount.
        return rawUri;
    }
}
