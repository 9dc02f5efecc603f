package unnamed;

/** Stand-in for the flag library's holder of the experiment flags instance. */
public final class ExperimentFlagHolder {
    public static final ExperimentFlagHolder INSTANCE = new ExperimentFlagHolder();
    public final ValueHolder supplier = new ValueHolder(new ExperimentFlags());
}
