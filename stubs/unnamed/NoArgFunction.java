package unnamed;

/** Stand-in for the renamed Kotlin () -> R as the saved-state code names it; the same as lb3. */
public interface NoArgFunction extends lb3 {
}
