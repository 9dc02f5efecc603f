package unnamed;

/** What an action sheet was opened for. */
public interface SheetSpec {
}
