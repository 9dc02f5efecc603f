package unnamed;

/** Starts an import: the source (null until one is bound) and what starting it runs. */
public class ImportController {
    public ImportStatusSource source;
    private final ValueProvider start;

    public ImportController(ImportStatusSource source, ValueProvider start) {
        this.source = source;
        this.start = start;
    }

    public static void startImport(ImportController controller) {
        controller.start.invoke();
    }
}
