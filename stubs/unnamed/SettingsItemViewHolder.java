package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.aldemex.filemanager.R;

/** Stand-in for media3-ui's settings row holder: its title, subtitle and icon views. */
public final class SettingsItemViewHolder extends ItemViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    /**
     * Unlike the media3 holder, this stub sets no click listener on the row.
     */
    public SettingsItemViewHolder(SettingsHost host, View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.exo_main_text);
        this.subtitleView = itemView.findViewById(R.id.exo_sub_text);
        this.iconView = itemView.findViewById(R.id.exo_icon);
    }
}
