package unnamed;

/** Stand-in for the renamed holder of a library row that a row adapter wraps. */
public interface RowHolder {
}
