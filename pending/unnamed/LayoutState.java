/*
 * Layout cursor that hands out item views one position at a time, taken either from a scrap list
 * of holders or from the recycler. offset is the next layout position and itemDirection is the
 * signed step between positions. With a scrap list, nextView returns the holder at offset and then
 * moves offset to the nearest remaining scrap position in the direction of travel, or to -1 when
 * none is left. Without a scrap list it asks the recycler and steps offset by one.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutState {
   public boolean hasMore;
   public int currentPosition;
   public List scrapList;
   public int itemCount;
   public int scrapEnd;
   public int itemDirection;
   public int startLine;
   public int extraSpace;
   public int offset;
   public boolean isFinished;
   public int endLine;
   public int scrapStart;

   /**
    * Scans every non-removed scrap holder except ignore for the smallest non-negative distance
    * (position - offset) * itemDirection. Example: offset 5, direction -1, scrap holders at 3 and
    * 7 give distances 2 and -2, so offset becomes 3. A distance of 0 stops the scan at once.
    */
   public final void updateOffsetToNearest(View ignore) {
      int size = this.scrapList.size();
      View closest = null;
      int closestOffset = Integer.MAX_VALUE;

      for (int i = 0; i < size; i++) {
         View view = ((ItemHolder) this.scrapList.get(i)).itemView;
         ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
         if (view != ignore && !layoutParams.holder.isRemoved()) {
            int offsetFromItem = (layoutParams.holder.getLayoutPosition() - this.offset) * this.itemDirection;
            if (offsetFromItem >= 0 && offsetFromItem < closestOffset) {
               closest = view;
               if (offsetFromItem == 0) {
                  break;
               }
               closestOffset = offsetFromItem;
            }
         }
      }

      // No scrap holder lies ahead in the direction of travel, so -1 marks the scrap list as used
      // up.
      if (closest == null) {
         this.offset = -1;
         return;
      }
      this.offset = ((ItemLayoutParams) closest.getLayoutParams()).holder.getLayoutPosition();
   }

   public final View nextView(RecyclerView.Recycler recycler) {
      List scrapList = this.scrapList;
      if (scrapList != null) {
         int size = scrapList.size();
         for (int i = 0; i < size; i++) {
            View view = ((ItemHolder) this.scrapList.get(i)).itemView;
            ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
            // Removed holders are skipped even when their position matches.
            if (!layoutParams.holder.isRemoved() && this.offset == layoutParams.holder.getLayoutPosition()) {
               this.updateOffsetToNearest(view);
               return view;
            }
         }
         // No usable scrap holder sits at offset; offset is left as it is.
         return null;
      }
      // The recycler supplies the view for offset with no deadline, then offset moves one step in
      // itemDirection.
      View view = recycler.tryGetViewHolderForPositionByDeadline(this.offset, Long.MAX_VALUE).itemView;
      this.offset += this.itemDirection;
      return view;
   }
}
