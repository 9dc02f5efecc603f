/*
 * Base class for item animators. Subclasses implement the change, cancel, running and run-pending
 * hooks. endAnimation hands a holder whose animation is over back to the RecyclerView that the
 * listener wraps. The pending list, the listener and the per-kind durations are public fields that
 * any code can set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimator {
   public ArrayList pendingItems;
   public ItemAnimatorListener listener;
   public long moveDuration;
   public long removeDuration;
   public long changeDuration;
   public long addDuration;

   public abstract boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, AnimationInfo preInfo, AnimationInfo postInfo);

   public abstract void cancelAnimation(ItemHolder item);

   public abstract boolean isRunning();

   public abstract void runPendingAnimations();

   /**
    * Acts only when the holder is valid, its flag bit 4 is clear and it still has an owning
    * RecyclerView; otherwise the call does nothing.
    */
   public static void dispatchFinished(ItemHolder item) {
      int flags = item.flags;
      if (!item.isInvalid() && (flags & 4) == 0) {
         RecyclerView owner = item.ownerRecyclerView;
         if (owner != null) {
            owner.getAdapterPositionInRecyclerView(item);
         }
      }
   }

   /**
    * Does nothing when no listener is set. Otherwise it makes the holder recyclable again and
    * drops its shadow links. It removes the view from the RecyclerView only when flag 16 is clear,
    * the RecyclerView did not already remove it as an animating view, and the holder is
    * temporarily detached.
    */
   public final void endAnimation(ItemHolder item) {
      ItemAnimatorListener listener = this.listener;
      if (listener != null) {
         // The listener must be a DelegatingAdapter whose value is the RecyclerView; any other
         // listener type fails this cast.
         RecyclerView recyclerView = (RecyclerView) ((DelegatingAdapter) listener).value;
         item.setIsRecyclable(true);
         View view = item.itemView;
         // shadowedHolder is cleared only when no shadowing holder is set, while shadowingHolder
         // is always cleared.
         if (item.shadowedHolder != null && item.shadowingHolder == null) {
            item.shadowedHolder = null;
         }
         item.shadowingHolder = null;
         if ((item.flags & 16) == 0 && !recyclerView.removeAnimatingView(view) && item.isTmpDetached()) {
            recyclerView.removeDetachedView(view, false);
         }
      }
   }
}
