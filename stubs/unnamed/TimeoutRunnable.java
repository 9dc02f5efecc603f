package unnamed;

/** Stand-in for the runnable an onTimeout clause schedules: when the time is up it selects the clause. */
public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final SelectState select;
    public final TimeoutClause clause;

    public TimeoutRunnable(int kind, SelectState select, TimeoutClause clause) {
        this.kind = kind;
        this.select = select;
        this.clause = clause;
    }

    @Override
    public void run() {
        select.trySelect(clause, UnitResult.INSTANCE);
    }
}
