/*
 * Captures fifteen values at construction and replays them, unchanged, into one call to nb5.b
 * whenever invoke runs. The first invoke argument is cast to ud3 and forwarded with a value from
 * cca.Q(71). The second argument must be a non-null Integer, since it is unboxed. The fixed result
 * iv8.a is returned.
 */
package unnamed;

public final class DeferredInvokeAction implements zb3 {

   public final ep environment;
   public final nq1 dispatcher;
   public final ValueProvider renderer;
   public final ArgHandler timeline;
   public final yb5 pointerLayout;
   public final yn7 layoutState;
   public final float scale;
   public final boolean enabled;
   public final ShapeValue shape;
   public final long startTime;
   public final long endTime;
   public final float alpha;
   public final zb3 onEnter;
   public final zb3 onExit;
   public final ve1 owner;

   /**
    * Each argument lands in the same-named final field, so every later invoke forwards exactly
    * this captured set.
    */
   public DeferredInvokeAction(ep environment, nq1 dispatcher, ValueProvider renderer, ArgHandler timeline, yb5 pointerLayout, yn7 layoutState, float scale, boolean enabled, ShapeValue shape, long startTime, long endTime, float alpha, zb3 onEnter, zb3 onExit, ve1 owner, int mask) {
      this.environment = environment;
      this.dispatcher = dispatcher;
      this.renderer = renderer;
      this.timeline = timeline;
      this.pointerLayout = pointerLayout;
      this.layoutState = layoutState;
      this.scale = scale;
      this.enabled = enabled;
      this.shape = shape;
      this.startTime = startTime;
      this.endTime = endTime;
      this.alpha = alpha;
      this.onEnter = onEnter;
      this.onExit = onExit;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1, Object flagsRaw) {
      // Throws ClassCastException if the caller passes anything other than a ud3.
      ud3 powerManager = (ud3) p1;
      ((Integer) flagsRaw).intValue();

      int stackPointerIdx = cca.Q(71);

      // The argument order must match nb5.b's parameters. Swapping same-typed neighbours such as
      // scale/alpha, startTime/endTime or onEnter/onExit would still compile but pass the wrong
      // values.
      nb5.b(
         this.environment,
         this.dispatcher,
         this.renderer,
         this.timeline,
         this.pointerLayout,
         this.layoutState,
         this.scale,
         this.enabled,
         this.shape,
         this.startTime,
         this.endTime,
         this.alpha,
         this.onEnter,
         this.onExit,
         this.owner,
         powerManager,
         stackPointerIdx
      );

      // The same constant is returned on every call, whatever nb5.b did.
      return iv8.a;
   }
}
