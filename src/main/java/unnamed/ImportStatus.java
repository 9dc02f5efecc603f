package unnamed;

/** Whether an import source is ready to be chosen from. */
public final class ImportStatus {
    public final boolean ready;

    public ImportStatus(boolean ready) {
        this.ready = ready;
    }
}
