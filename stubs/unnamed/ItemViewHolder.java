package unnamed;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder: the row's view. */
public class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
