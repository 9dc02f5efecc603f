package unnamed;

/** Stand-in for kotlinx's CompletedExceptionally state under the name ResumableTask gives it. */
public class FailedState extends kotlinx.coroutines.CompletedExceptionally {
    public FailedState(Throwable cause) {
        super(cause, false);
    }
}
