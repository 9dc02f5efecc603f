package unnamed;

/** Stand-in for androidx.activity's back-event state marker that InProgressBackEvent implements. */
public interface BackProgressState {
}
