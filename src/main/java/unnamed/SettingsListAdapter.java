/*
 * Binds a fixed settings list to row views using parallel arrays of titles, subtitles and icons
 * indexed by position. The item count comes from titles. Row visibility depends on which commands
 * the host fragment's control target supports. A row that should be hidden keeps its slot but is
 * sized 0 by 0, so the item count never changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldemex.filemanager.R;

public final class SettingsListAdapter extends ListAdapterBase {
    public final SettingsHost fragment;
    public final Drawable[] icons;
    public final String[] subtitles;
    public final String[] titles;

    public SettingsListAdapter(SettingsHost fragment, String[] titles, Drawable[] icons) {
        this.fragment = fragment;
        this.titles = titles;
        // Subtitles match the titles in length and start with every entry null. The icons array
        // must be at least as long as titles, or binding a later row will go out of bounds.
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override 
    public final int getItemCount() {
        return titles.length;
    }

    @Override 
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        SettingsItemViewHolder vh = (SettingsItemViewHolder) viewHolder;
        if (isItemVisible(position)) {
            vh.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
        } else {
            // Collapsing the row instead of removing it keeps positions stable, so position 0 and
            // position 1 always map to the same checks.
            vh.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
        }
        vh.titleView.setText(titles[position]);
        String subtitle = subtitles[position];
        TextView tvDescription = vh.subtitleView;
        if (subtitle == null) {
            // 8 is View.GONE, so a missing subtitle takes up no space in the row.
            tvDescription.setVisibility(8);
        } else {
            tvDescription.setText(subtitle);
        }
        Drawable icon = icons[position];
        ImageView ivIcon = vh.iconView;
        if (icon == null) {
            ivIcon.setVisibility(8);
        } else {
            ivIcon.setImageDrawable(icon);
        }
    }

    @Override 
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        SettingsHost fragment = this.fragment;
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        return new SettingsItemViewHolder(fragment, inflater.inflate(R.layout.exo_styled_settings_list_item, parent, false));
    }

    /**
     * With no control target, no row is visible. Row 0 needs command 13. Row 1 needs both 30 and
     * 29. Any other position is visible whenever a target exists. For example, if a target
     * supports 30 but not 29, position 1 returns false.
     */
    public final boolean isItemVisible(int position) {
        SettingsHost fragment = this.fragment;
        ControlTarget listener = fragment.controlTarget;
        if (listener == null) {
            return false;
        }
        if (position == 0) {
            return ((ControlTargetImpl) listener).supportsCommand(13);
        }
        return position != 1 || ((ControlTargetImpl) listener).supportsCommand(30) && ((ControlTargetImpl) fragment.controlTarget).supportsCommand(29);
    }
}
