/*
 * Connects player events and the control UI. Event callbacks refresh only the parts of the
 * controls that the reported event bits affect, and clicks map each button to a player action or
 * settings popup. Popup dismissal restarts the auto-hide timer when configured. Clicks do nothing
 * while no player is attached; otherwise the hide timer is reset first, and settings-type buttons
 * then cancel it before their popup opens.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlListener implements PlaybackListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControls controller;

    public PlayerControlListener(PlayerControls controls) {
        this.controller = controls;
    }

    @Override
    public final void onEvents(BitmaskFilter bitmaskFilter) {
        boolean matched = true;
        // Play/pause is refreshed for events 4, 5 or 13.
        if (bitmaskFilter.anyBitSet(4, 5, 13)) {
            this.controller.refreshPlayPause();
        }
        if (bitmaskFilter.anyBitSet(4, 5, 7, 13)) {
            this.controller.refreshProgress();
        }
        if (bitmaskFilter.anyBitSet(8, 13)) {
            this.controller.refreshRepeatMode();
        }
        if (bitmaskFilter.anyBitSet(9, 13)) {
            this.controller.refreshShuffle();
        }
        if (bitmaskFilter.anyBitSet(8, 9, 11, 0, 16, 17, 13)) {
            this.controller.refreshNavigation();
        }
        if (bitmaskFilter.anyBitSet(11, 0, 13)) {
            this.controller.refreshTimeline();
        }
        if (bitmaskFilter.anyBitSet(12, 13)) {
            this.controller.refreshSpeed();
        }
        // Tracks are refreshed only for events 2 or 13.
        if (!bitmaskFilter.anyBitSet(2, 13)) {
            matched = false;
        }
        if (matched) {
            this.controller.refreshTracks();
        }
    }

    @Override
    public final void onClick(View view) {
        PlayerControls controls = this.controller;
        ImageView imageView = controls.audioButton;
        View view2 = controls.subtitleButton;
        View view3 = controls.speedButton;
        View view4 = controls.settingsButton;
        HideController hideController = controls.hideController;
        PlayerHandle player = controls.player;
        if (player != null) {
            hideController.resetHideTimer();
            boolean shuffle = true;
            if (controls.nextButton == view) {
                PlayerImpl playerImpl = (PlayerImpl) player;
                // Each player action runs only when the player reports the matching command as
                // available; otherwise the click does nothing.
                if (playerImpl.isCommandAvailable(9)) {
                    playerImpl.seekToNext();
                    return;
                }
                return;
            }
            if (controls.previousButton == view) {
                PlayerImpl playerImpl2 = (PlayerImpl) player;
                if (playerImpl2.isCommandAvailable(7)) {
                    playerImpl2.seekToPrevious();
                    return;
                }
                return;
            }
            if (controls.fastForwardButton == view) {
                PlayerImpl playerImpl3 = (PlayerImpl) player;
                // Fast-forward is skipped while the playback state equals 4.
                if (playerImpl3.getPlaybackState() != 4 && playerImpl3.isCommandAvailable(12)) {
                    playerImpl3.verifyThread();
                    // The target is clamped to the duration and floored at 0; for example, 55000
                    // plus 15000 with a duration of 60000 seeks to 60000.
                    long target = playerImpl3.getCurrentPosition() + playerImpl3.seekForwardMs;
                    long duration = playerImpl3.getDuration();
                    // An unset duration does not limit the seek target.
                    long position = Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L);
                    playerImpl3.seekTo(playerImpl3.getCurrentIndex(), position, false);
                    return;
                }
                return;
            }
            if (controls.rewindButton == view) {
                PlayerImpl playerImpl4 = (PlayerImpl) player;
                if (playerImpl4.isCommandAvailable(11)) {
                    playerImpl4.verifyThread();
                    // Rewind adds the negated back increment; for example, at 3000 ms with a 10000
                    // ms increment the target of -7000 is floored to 0.
                    long offset = -playerImpl4.seekBackMs;
                    long target = playerImpl4.getCurrentPosition() + offset;
                    long duration = playerImpl4.getDuration();
                    long position = Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L);
                    playerImpl4.seekTo(playerImpl4.getCurrentIndex(), position, false);
                    return;
                }
                return;
            }
            if (controls.playPauseButton == view) {
                // The button starts playback when the helper says play should be shown; otherwise
                // it pauses, if the pause command is available.
                if (PlayButtonHelper.shouldShowPlay(player, controls.showPlayIfSuppressed)) {
                    PlayButtonHelper.handlePlay(player);
                    return;
                }
                PlayerImpl playerImpl5 = (PlayerImpl) player;
                if (playerImpl5.isCommandAvailable(1)) {
                    playerImpl5.setPlayWhenReady(false);
                    return;
                }
                return;
            }
            if (controls.repeatButton == view) {
                PlayerImpl playerImpl6 = (PlayerImpl) player;
                if (!playerImpl6.isCommandAvailable(15)) {
                    return;
                }
                playerImpl6.verifyThread();
                int mode = playerImpl6.repeatMode;
                int allowedModes = controls.repeatModes;
                // Advance to the next repeat mode enabled in the bitmask; mode 0 is always allowed.
                for (int step = 1; step <= 2; step++) {
                    // For example, mode 0 with allowedModes 2 rejects candidate 1 and takes 2, and
                    // mode 2 wraps to 0. With allowedModes 0 the mode always ends at 0.
                    int candidate = (mode + step) % 3;
                    if (candidate == 0 || (candidate == 1 && (allowedModes & 1) != 0) || (candidate == 2 && (allowedModes & 2) != 0)) {
                        mode = candidate;
                        break;
                    }
                }
                playerImpl6.setRepeatMode(mode);
                return;
            }
            if (controls.shuffleButton == view) {
                PlayerImpl playerImpl7 = (PlayerImpl) player;
                if (playerImpl7.isCommandAvailable(14)) {
                    playerImpl7.verifyThread();
                    // The new value is the inverse of the current shuffle flag.
                    if (playerImpl7.shuffleEnabled) {
                        shuffle = false;
                    }
                    EventQueue listeners = playerImpl7.listeners;
                    playerImpl7.verifyThread();
                    // Nothing happens unless the value changes. On a change the internal player is
                    // messaged, the event is queued, commands are updated, and then the queue is
                    // flushed.
                    if (playerImpl7.shuffleEnabled != shuffle) {
                        playerImpl7.shuffleEnabled = shuffle;
                        playerImpl7.internalPlayer.handler.obtainMessage(12, shuffle ? 1 : 0, 0).sendToTarget();
                        listeners.queue(9, new ShuffleEvent(shuffle, 0));
                        playerImpl7.updateCommands();
                        listeners.flush();
                        return;
                    }
                    return;
                }
                return;
            }
            // The settings, speed, subtitle and audio buttons each cancel the hide timer and open
            // the settings window with their own adapter, anchored at the pressed button.
            if (view4 == view) {
                hideController.cancelHideTimer();
                controls.showSettingsWindow(controls.settingsAdapter, view4);
                return;
            }
            if (view3 == view) {
                hideController.cancelHideTimer();
                controls.showSettingsWindow(controls.speedAdapter, view3);
            } else if (view2 == view) {
                hideController.cancelHideTimer();
                controls.showSettingsWindow(controls.subtitleAdapter, view2);
            } else if (imageView == view) {
                hideController.cancelHideTimer();
                controls.showSettingsWindow(controls.audioAdapter, imageView);
            }
        }
    }

    @Override
    public final void onDismiss() {
        // A popup dismissal restarts the hide timer only when hideOnDismiss is set.
        if (this.controller.hideOnDismiss) {
            this.controller.hideController.resetHideTimer();
        }
    }
}
