package unnamed;

/** The composable content of a lazy list's items. */
public interface ItemContent {
}
