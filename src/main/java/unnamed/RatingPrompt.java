package unnamed;

import android.content.SharedPreferences;

/** The ask-for-a-rating card: where has_rated is kept and whether the card shows. */
public final class RatingPrompt {
    public final Object preferences;
    public boolean visible;

    public RatingPrompt(SharedPreferences preferences) {
        this.preferences = preferences;
        this.visible = !preferences.getBoolean("has_rated", false);
    }
}
