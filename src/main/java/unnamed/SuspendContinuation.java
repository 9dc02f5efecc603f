/*
 * Continuation frame for SuspendState.load. On resume it stores the result, sets the top bit of
 * owner, and calls load again with itself as the continuation.
 */
package unnamed;

import android.net.Uri;

public final class SuspendContinuation extends ContinuationParam {
   public Object result;
   public int owner;
   public final SuspendState suspendState;
   public String label;
   public String key;
   public Uri uri;

   public SuspendContinuation(SuspendState tvViewModel, ContinuationParam d) {
      super(d);
      this.suspendState = tvViewModel;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.owner |= Integer.MIN_VALUE;
      return this.suspendState.load(null, this);
   }
}
