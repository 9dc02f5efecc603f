/*
 * Function reference that registers a timeout clause with a select. A timeout of zero or less
 * completes the select at once with the unit result. A positive timeout schedules a timeout
 * runnable on the select's context and stores the handle as its disposable.
 */
package unnamed;

public final class RegisterFunction extends AdaptedFunctionRef implements FlowInvokeFunction {
   public static final RegisterFunction REGISTER;

   public RegisterFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      TimeoutClause clause = (TimeoutClause) p0;
      SelectState select = (SelectState) p1;
      long timeout = clause.timeoutMillis;
      UnitResult done = UnitResult.INSTANCE;
      if (timeout <= 0L) {
         select.result = done;
         return done;
      }
      TimeoutRunnable onTimeout = new TimeoutRunnable(4, select, clause);
      TaskContext context = select.context;
      select.disposable = Delays.delayFor(context).scheduleTimeout(timeout, onTimeout, context);
      return done;
   }

   static {
      // The single shared instance, with arity 3 and a register signature that takes the select
      // instance.
      REGISTER = new RegisterFunction(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
   }
}
