package unnamed;

import android.net.Uri;
import java.io.File;
import java.util.function.Function;

/** Stands in for the image loader's renamed string-model mapper: a plain path or a file: URI. */
public final class PathMapper implements Function<String, File> {
    public final int kind;

    public PathMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public File apply(String path) {
        return path.startsWith("file:") ? new File(Uri.parse(path).getPath()) : new File(path);
    }
}
