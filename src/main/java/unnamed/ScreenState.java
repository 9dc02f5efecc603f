package unnamed;

/** A file list screen's listing options as its sort menu sets them. */
public final class ScreenState {
    public final Options options;

    public ScreenState(Options options) {
        this.options = options;
    }

    public static final class Options {
        public final SortOrder mode;

        public Options(SortOrder mode) {
            this.mode = mode;
        }
    }
}
