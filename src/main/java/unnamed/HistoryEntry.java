package unnamed;

/** A folder in the browsing history; clicking it opens the folder. */
public final class HistoryEntry {
    public final String uri;
    public final String displayName;

    public HistoryEntry(String uri, String displayName) {
        this.uri = uri;
        this.displayName = displayName;
    }
}
