package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for media3-ui's PlayerControlView: its buttons, position and duration texts and settings
 * menus, kept in step with the player. Laid out by nobody: the views exist to be clicked and read.
 */
public class PlayerControls extends SettingsHost {
    public final ImageView playPauseButton;
    public final View previousButton;
    public final View nextButton;
    public final View rewindButton;
    public final View fastForwardButton;
    public final ImageView repeatButton;
    public final ImageView shuffleButton;
    public final View settingsButton;
    public final View speedButton;
    public final View subtitleButton;
    public final ImageView audioButton;
    public final TextView positionView;
    public final TextView durationView;
    public final HideController hideController = new HideController(5000);
    public final PlayerControlListener listener = new PlayerControlListener(this);
    public final Context context;
    public final SettingsListAdapter settingsAdapter;
    public final TextView speedView;
    public Object speedAdapter = "speed";
    public Object subtitleAdapter = "subtitles";
    public Object audioAdapter = "audio";
    public Object shownAdapter;
    public PlayerHandle player;
    public int repeatModes;
    public boolean showPlayIfSuppressed;
    public boolean hideOnDismiss;

    public PlayerControls(Context context) {
        this.context = context;
        settingsAdapter = new SettingsListAdapter(this, new String[] {"Playback speed", "Audio track"},
                new android.graphics.drawable.Drawable[2]);
        speedView = new TextView(context);
        playPauseButton = button(new ImageView(context));
        previousButton = button(new View(context));
        nextButton = button(new View(context));
        rewindButton = button(new View(context));
        fastForwardButton = button(new View(context));
        repeatButton = button(new ImageView(context));
        shuffleButton = button(new ImageView(context));
        settingsButton = button(new View(context));
        speedButton = button(new View(context));
        subtitleButton = button(new View(context));
        audioButton = button(new ImageView(context));
        positionView = new TextView(context);
        durationView = new TextView(context);
    }

    private <T extends View> T button(T view) {
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void setPlayer(PlayerImpl player) {
        this.player = player;
        this.controlTarget = player;
        // Unlike media3's PlayerControlView, the previous player keeps this listener, and a null
        // player throws here, where media3 accepts null to detach.
        player.addListener(listener);
        refreshPlayPause();
        refreshNavigation();
        refreshRepeatMode();
        refreshShuffle();
        refreshTimeline();
        refreshProgress();
        refreshSpeed();
    }

    public void refreshPlayPause() {
        boolean showPlay = PlayButtonHelper.shouldShowPlay(player, showPlayIfSuppressed);
        playPauseButton.setContentDescription(showPlay ? "Play" : "Pause");
    }

    public void refreshProgress() {
        positionView.setText(player == null ? "" : formatTime(((PlayerImpl) player).getCurrentPosition()));
    }

    public void refreshRepeatMode() {
        int mode = player == null ? 0 : ((PlayerImpl) player).repeatMode;
        repeatButton.setContentDescription(mode == 0 ? "Repeat none" : mode == 1 ? "Repeat one" : "Repeat all");
    }

    public void refreshShuffle() {
        shuffleButton.setSelected(player != null && ((PlayerImpl) player).shuffleEnabled);
    }

    public void refreshNavigation() {
        nextButton.setEnabled(player != null && player.isCommandAvailable(9));
        previousButton.setEnabled(player != null && player.isCommandAvailable(7));
        fastForwardButton.setEnabled(player != null && player.isCommandAvailable(12));
        rewindButton.setEnabled(player != null && player.isCommandAvailable(11));
    }

    public void refreshTimeline() {
        long duration = player == null ? PlayerImpl.TIME_UNSET : ((PlayerImpl) player).getDuration();
        durationView.setText(duration == PlayerImpl.TIME_UNSET ? "" : formatTime(duration));
    }

    public void refreshSpeed() {
        float speed = player == null ? 1f : ((PlayerImpl) player).speed;
        speedView.setText(speed + "x");
        settingsAdapter.subtitles[0] = speed + "x";
    }

    /**
     * Does nothing here, where media3's control view refreshes its audio and subtitle track lists.
     */
    public void refreshTracks() {
    }

    public void showSettingsWindow(Object adapter, View anchor) {
        // Only records the adapter; media3 shows it in a popup window anchored to the view.
        shownAdapter = adapter;
    }

    /**
     * Minutes and seconds only, with no hour field: 3,725,000 ms gives 3725 s and "62:05", where
     * media3's Util.getStringForTime gives "1:02:05".
     */
    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        return seconds / 60 + ":" + String.format(java.util.Locale.ROOT, "%02d", seconds % 60);
    }
}
