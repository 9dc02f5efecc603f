package unnamed;

import java.util.function.Supplier;

/** Stand-in for the flag library's experiment flags: with no flag service, ENABLED keeps its default, off. */
public final class ExperimentFlags {
    public static final Supplier<Boolean> ENABLED = () -> Boolean.FALSE;
}
