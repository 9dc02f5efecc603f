package unnamed;

import java.io.File;
import java.net.URL;

/** Stands in for the image loader's renamed model resolver: loads a resource from a URL, an asset, a file or a path. */
public interface SourceResolver {
    Resource resolveUrl(ConnectionHandle connection, URL url);

    Resource resolveAsset(ConnectionHandle connection, String name);

    Resource resolveFile(ConnectionHandle connection, File file);

    Resource resolvePath(ConnectionHandle connection, String path);
}
