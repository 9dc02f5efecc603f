package unnamed;

import android.content.Context;

/** Stand-in for media3-ui's PlayerControlView as the host of its settings menu: its context and player. */
public abstract class SettingsHost {
    public ControlTarget controlTarget;

    public abstract Context getContext();
}
