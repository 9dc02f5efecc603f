package unnamed;

import android.view.ViewGroup;

/** Stand-in for RecyclerView.Adapter as the player's settings lists use it: count, create and bind rows. */
public abstract class ListAdapterBase {
    public abstract int getItemCount();

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);
}
