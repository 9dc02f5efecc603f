/*
 * Implements file operations for Uris that map to local java.io.File paths, meaning those with no
 * scheme or the file scheme. toLocalFile turns such a Uri into a File, and requireLocalFile
 * reports an error through ErrorReporter when it cannot. The operations then work on that File and
 * wrap results with MapsKt2.toFileEntry. Failures surface as Errors.error calls with a message, or
 * as exceptions rethrown unchecked through sneakyThrow. getDocumentInfo, availableBytes and move
 * instead return null.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class LocalFileProvider implements FileProvider2 {
    /**
     * Deletes children depth first and stops at the first failure with false. A directory whose
     * listing comes back null is not deleted. Anything removed before a failure stays removed.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] list = file.listFiles();
            if (list == null) return false;

            for (File child : list) {
                if (!deleteRecursively(child)) return false;
            }
        }

        return file.delete();
    }

    public static File toLocalFile(Uri uri) {
        String path;
        String scheme = uri.getScheme();
        if (scheme != null) {
            // The hash is compared before equals. Only the file scheme yields a path, so a content
            // or http Uri gives null.
            if (scheme.hashCode() == 3143036 && scheme.equals("file")) path = uri.getPath();
            else path = null;
        } else {
            // A Uri with no scheme is read as a plain path.
            path = uri.getPath();
        }

        // A null path, such as from a Uri with no path part, gives a null File.
        return path != null ? new File(path) : null;
    }

    public static File requireLocalFile(Uri uri) {
        File file = toLocalFile(uri);
        if (file != null) {
            return file;
        } else {
            // A non-local Uri is reported with this prefix. null is returned only if reportError
            // itself returns.
            ErrorReporter.reportError(uri, "Not a local path: ");
            return null;
        }
    }

    @Override
    public InputStream openInputStream(Uri uri) {
        try {
            return new FileInputStream(requireLocalFile(uri));
        } catch (Throwable e) {
            // Checked exceptions such as FileNotFoundException are rethrown as they are, neither
            // declared nor wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public FileEntry rename(FileEntry fileEntry, String newName)
            throws FileNotFoundException {
        File file = requireLocalFile(fileEntry.uri);
        // A missing source fails before the target is checked.
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        } else {
            // The target sits beside the source, in its parent folder.
            File target = new File(file.getParentFile(), newName);
            // An existing target is never overwritten. A false result from renameTo is reported
            // through Errors.error rather than thrown.
            if (!target.exists()) {
                if (file.renameTo(target)) {
                    return MapsKt2.toFileEntry(target);
                }

                Errors.error(Messages.format("Unable to rename: ", file.getPath()));
            } else {
                Errors.error("File already exists: ".concat(newName));
            }

            // This line is reached only when Errors.error returns.
            return null;
        }
    }

    @Override
    public FileEntry createFile(Uri uri, String name, String mimeType) {
        try {
            File file = new File(requireLocalFile(uri), name);
            // An existing file is reported rather than reused. createNewFile returning false is
            // reported as a failure to create.
            if (!file.exists()) {
                if (file.createNewFile()) {
                    return MapsKt2.toFileEntry(file);
                }
                Errors.error("Unable to create file: ".concat(name));
                return null;
            } else {
                Errors.error("File already exists: ".concat(name));
                return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public FileEntry getDocumentInfo(Uri uri) {
        File file = toLocalFile(uri);
        // Returns null for a non-local Uri or a missing file instead of reporting an error.
        return file != null && file.exists() ? MapsKt2.toFileEntry(file) : null;
    }

    @Override
    public Long availableBytes(Uri uri) {
        File file = toLocalFile(uri);
        // A non-local Uri gives null rather than an error.
        if (file == null) return null;
        try {
            // Any throwable while reading the usable space, such as a SecurityException, becomes
            // null.
            return file.getUsableSpace();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public FileEntry move(FileEntry fileEntry, Uri targetUri) {
        // Moves by renaming into the target folder under the entry's own name. A false result from
        // renameTo gives null with no error message.
        String name = fileEntry.name;
        File source = toLocalFile(fileEntry.uri);
        if (source == null) {
            return null;
        } else {
            File targetDir = toLocalFile(targetUri);
            if (targetDir == null) {
                return null;
            } else {
                File target = new File(targetDir, name);
                // An existing file of that name is reported and left in place.
                if (target.exists()) {
                    Errors.error(Messages.format("File already exists: ", name));
                    return null;
                } else {
                    return source.renameTo(target) ? MapsKt2.toFileEntry(target) : null;
                }
            }
        }
    }

    @Override
    public OutputStream openOutputStream(Uri uri) {
        try {
            // FileOutputStream truncates an existing file and creates a missing one.
            return new FileOutputStream(requireLocalFile(uri));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public List listFiles(Uri uri) {
        try {
            File dir = requireLocalFile(uri);
            // Existence is checked first, so a missing path gives FileNotFoundException, and an
            // existing non-directory gives a "Not a directory" error.
            if (!dir.exists()) {
                throw new FileNotFoundException(dir.getPath());
            } else if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                // listFiles returns null when the listing fails, and that case is raised as a
                // SecurityException naming the path.
                if (files == null) {
                    throw new SecurityException(dir.getPath());
                } else {
                    // The list is sized to the entry count and keeps the order listFiles returns,
                    // which is not guaranteed to be sorted.
                    ArrayList list = new ArrayList(files.length);

                    for (File file : files) {
                        list.add(MapsKt2.toFileEntry(file));
                    }

                    return list;
                }
            } else {
                Errors.error(Messages.format("Not a directory: ", dir.getPath()));
                return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public FileEntry createDirectory(Uri uri, String name) {
        File folder = new File(requireLocalFile(uri), name);
        if (!folder.exists()) {
            // mkdir creates only the last folder. If the parent is missing it returns false, which
            // is reported as a failure to create.
            if (folder.mkdir()) {
                return MapsKt2.toFileEntry(folder);
            }
            Errors.error("Unable to create folder: ".concat(name));
            return null;
        } else {
            Errors.error("File already exists: ".concat(name));
            return null;
        }
    }

    @Override
    public void delete(FileEntry fileEntry) {
        try {
            File file = requireLocalFile(fileEntry.uri);
            if (file.exists()) {
                // A directory is removed with all its contents. If any part fails, the error names
                // the top path.
                if (!deleteRecursively(file)) {
                    Errors.error(Messages.format("Unable to delete: ", file.getPath()));
                }
            } else {
                throw new FileNotFoundException(file.getPath());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean handles(Uri uri) {
        // Uses the same rule as toLocalFile: no scheme or the file scheme.
        return uri.getScheme() == null || Intrinsics.areEqual(uri.getScheme(), "file");
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
