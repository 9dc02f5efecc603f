package unnamed;

import android.view.ViewGroup;

/** Stand-in for RecyclerView.LayoutParams: a row's width and height. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
