package unnamed;

/** Stand-in for the renamed base of a library row adapter: it keeps the row holder. */
public abstract class BaseRowAdapter {
    public final RowHolder holder;

    public BaseRowAdapter(RowHolder holder) {
        this.holder = holder;
    }
}
