package unnamed;

/** Where an import reads from: its status (an ImportStatus, null until known) as a flow. */
public class ImportStatusSource {
    public final Object state;

    public ImportStatusSource(kotlinx.coroutines.flow.StateFlow state) {
        this.state = state;
    }
}
