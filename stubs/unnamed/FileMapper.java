package unnamed;

import java.io.File;
import java.util.function.Function;

/** Stands in for the image loader's renamed file-model mapper: a path names the file itself. */
public final class FileMapper implements Function<String, File> {
    public final int kind;

    public FileMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public File apply(String path) {
        return new File(path);
    }
}
