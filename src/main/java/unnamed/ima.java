/*
 * Uncaught-exception handler that sends every throwable, tagged with the fixed message a, to the f
 * member of the tja reached through the owner.
 */
package unnamed;

public final class ima implements Thread.UncaughtExceptionHandler {
    public final rma b;
    public final String a;

    public ima(rma owner, String message) {
        this.b = owner;
        this.a = message;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        tja logger = ((ana) this.b.a).f;
        // The tja is passed to ana.g before use; this happens on every report, since the handler
        // is synchronized and so runs one report at a time.
        ana.g(logger);
        logger.f.b(throwable, this.a);
    }
}
