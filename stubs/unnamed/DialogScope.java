package unnamed;

/** Stand-in for one dialog's scope in the overlay host: closing while it animates out. */
public class DialogScope {
    public final DialogHost host;
    public boolean closing;

    public DialogScope(DialogHost host) {
        this.host = host;
    }
}
