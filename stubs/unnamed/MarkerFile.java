// Stand-in for Crashlytics' renamed file store: the folder its marker files go in.
package unnamed;

public final class MarkerFile {
    public final Object directory;

    public MarkerFile(java.io.File directory) {
        this.directory = directory;
    }
}
