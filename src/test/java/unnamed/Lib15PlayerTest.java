/*
 * Drives PlayerImpl through the PlayerControls view: setUp creates a player over two tracks of 20
 * and 90 seconds and binds the controls to it. Each test clicks buttons, then checks the player's
 * state and the controls' labels. Playback time moves only when idleFor advances the main looper's
 * clock, so the positions come out exact. release() frees the player after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Lib15PlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PlayerImpl player;
    private PlayerControls controls;

    @Before
    public void openTwoTracks() {
        // Track durations in ms: 20000 for the first and 90000 for the second, which shows as
        // 1:30.
        player = new PlayerImpl(app, 20_000, 90_000);
        controls = new PlayerControls(app);
        controls.setPlayer(player);
    }

    @After
    public void release() {
        player.release();
    }

    @Test
    public void playReportsAdvancingPositionAndPauseStopsIt() {
        // Clicking play on a fresh player leaves it READY and playing.
        controls.playPauseButton.performClick();
        assertEquals(PlayerImpl.STATE_READY, player.getPlaybackState());
        assertTrue(player.isPlaying());
        assertEquals("Pause", controls.playPauseButton.getContentDescription());

        // Advancing the looper clock by 1.5 s moves the position by exactly 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1500, player.getCurrentPosition());

        controls.playPauseButton.performClick();
        // Once paused, another second of clock time leaves the position at 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(player.getPlayWhenReady());
        assertEquals(1500, player.getCurrentPosition());
        assertEquals("Play", controls.playPauseButton.getContentDescription());
    }

    @Test
    public void seekButtonsStayWithinTheTrack() {
        player.prepare();
        // 18 s into the 20 s track, a fast-forward step is clamped to the track's end, 20000.
        player.seekTo(0, 18_000, false);
        controls.fastForwardButton.performClick();
        assertEquals(20_000, player.getCurrentPosition());

        // From 2 s a rewind step is clamped at 0.
        player.seekTo(0, 2_000, false);
        controls.rewindButton.performClick();
        assertEquals(0, player.getCurrentPosition());

        controls.nextButton.performClick();
        // Next moves to index 1, and the duration label switches to that track's 90 s.
        assertEquals(1, player.getCurrentIndex());
        assertEquals("1:30", controls.durationView.getText().toString());
        // On the last track with no repeat there is no next: the button is off and does nothing.
        assertFalse(controls.nextButton.isEnabled());
        controls.nextButton.performClick();
        assertEquals(1, player.getCurrentIndex());
    }

    @Test
    public void repeatCyclesOnlyThroughAllowedModesAndShuffleToggles() {
        // With repeatModes at 2, the button goes from 0 straight to mode 2, labelled Repeat all,
        // and the next click returns it to 0.
        controls.repeatModes = 2;
        controls.repeatButton.performClick();
        assertEquals(2, player.repeatMode);
        assertEquals("Repeat all", controls.repeatButton.getContentDescription());
        controls.repeatButton.performClick();
        assertEquals(0, player.repeatMode);

        controls.shuffleButton.performClick();
        assertTrue(player.shuffleEnabled);
        assertTrue(controls.shuffleButton.isSelected());
        // Shuffle reaches the internal player through its own handler, so that looper is idled
        // before the check.
        shadowOf(player.internalPlayer.handler.getLooper()).idle();
        assertTrue(player.internalPlayer.shuffleEnabled);
    }

    @Test
    public void settingsMenuShowsOnlyWhatThePlayerSupports() {
        // A speed of 1.5 should show as "1.5x" in the speed row.
        player.setPlaybackSpeed(1.5f);
        controls.settingsButton.performClick();
        assertSame(controls.settingsAdapter, controls.shownAdapter);

        SettingsListAdapter adapter = controls.settingsAdapter;
        android.widget.FrameLayout parent = new android.widget.FrameLayout(app);
        // Rows are built by hand on a throwaway FrameLayout parent; position 0 is the speed row
        // and 1 the audio row.
        SettingsItemViewHolder speedRow = (SettingsItemViewHolder) adapter.onCreateViewHolder(parent);
        adapter.onBindViewHolder(speedRow, 0);
        SettingsItemViewHolder audioRow = (SettingsItemViewHolder) adapter.onCreateViewHolder(parent);
        adapter.onBindViewHolder(audioRow, 1);

        assertEquals("Playback speed", speedRow.titleView.getText().toString());
        assertEquals("1.5x", speedRow.subtitleView.getText().toString());
        // -1 is MATCH_PARENT: the speed row spans the list.
        assertEquals(-1, speedRow.itemView.getLayoutParams().width);
        // The stand-in player has no track selection, so the audio row collapses to nothing.
        assertEquals(0, audioRow.itemView.getLayoutParams().height);
        assertEquals(android.view.View.GONE, audioRow.subtitleView.getVisibility());
    }
}
