package unnamed;

/** Stand-in for the renamed kotlin.Lazy interface (ml4). */
public interface ml4 extends kotlin.Lazy {
}
