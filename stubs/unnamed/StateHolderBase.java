package unnamed;

/** Stand-in for the renamed base of a library state holder: it may keep the source it came from. */
public abstract class StateHolderBase {
    public final StateSource source;

    public StateHolderBase() {
        this.source = null;
    }

    public StateHolderBase(StateSource source) {
        this.source = source;
    }
}
