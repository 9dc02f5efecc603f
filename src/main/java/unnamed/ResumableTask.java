/*
 * Scheduler task that, when run, computes a state and resumes the wrapped continuation with it,
 * inside that continuation's context. run unwraps the FusedContinuation, installs its context
 * element, and then resumes with one of three things: the failure carried by the state, the job's
 * cancellation when the mode requires it and the job is inactive, or getSuccessfulResult. The
 * thread context is restored whether resuming returns or throws. A DispatchFailure goes to the
 * context's exception handler, and any other throwable goes to reportFatal.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ResumableTask extends SchedulerTask {

    public ResumableTask(int mode) {
        super(false, 0L);
        resumeMode = mode;
    }

    /**
     * Called with the cancellation cause when the job is no longer active at resumption time.
     */
    public void onCancelled(CancellationException cause) {
    }

    public abstract Continuation getContinuation();

    /**
     * By default the computed state itself is the result.
     */
    public Object getSuccessfulResult(Object state) {
        return state;
    }

    public Throwable extractFailure(Object state) {
        // Only a FailedState counts as a failure. Any other state, including null, gives null.
        FailedState failed = state instanceof FailedState ? (FailedState) state : null;
        return failed != null ? failed.cause : null;
    }

    public abstract Object computeResult();

    public int resumeMode;

    public final void reportFatal(Throwable t) {
        Throwable handlerException = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", t);
        Utils.handleException(getContinuation().getContext(), handlerException);
    }

    @Override
    public final void run() {
        try {
            // lets the checked DispatchFailure be caught below
            if (false) {
                throw (DispatchFailure) null;
            }
            Continuation uCont = getContinuation();
            // getContinuation must return a FusedContinuation; otherwise the cast throws and the
            // error is reported as fatal.
            FusedContinuation fusedCont = (FusedContinuation) uCont;
            Continuation cont = fusedCont.delegate;
            Object value = fusedCont.contextElement;

            ExecutionContext context = cont.getContext();
            Object state = ComposeScreens.updateContextValue(context, value);

            UndispatchedCompletion uCont2 = state != ComposeScreens.noThreadElementsMarker
                    ? ContextSupport.updateUndispatchedCompletion(cont, context, state) : null;
            try {
                ExecutionContext context2 = cont.getContext();
                Object state2 = computeResult();
                Throwable exception = extractFailure(state2);
                // The job is looked up only when the state is not a failure and resumeMode is 1 or
                // 2. In other modes the task resumes even if the job is inactive.
                JobHandle job = exception == null &&
                        (resumeMode == 1 ||
                                resumeMode == 2) ? (JobHandle) context2.get(ContextKeys.JOB) : null;
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    onCancelled(cause);
                    cont.resumeWith(Preconditions.createFailure(cause));
                } else {
                    if (exception != null) {
                        cont.resumeWith(new Failure2(exception));
                    } else {
                        cont.resumeWith(getSuccessfulResult(state2));
                    }
                }
            } catch (Throwable th) {
                // The previous thread context is restored when there is no undispatched
                // completion, or when clearThreadContext reports that it should be restored.
                if (uCont2 == null || uCont2.clearThreadContext()) {
                    ComposeScreens.restoreThreadContext2(context, state);
                }
                throw th;
            }
            if (uCont2 == null || uCont2.clearThreadContext()) {
                ComposeScreens.restoreThreadContext2(context, state);
            }
        } catch (DispatchFailure e) {
            Utils.handleException(getContinuation().getContext(), e.cause);
        } catch (Throwable t) {
            reportFatal(t);
        }
    }
}
