package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for media3's ExoPlayerImpl: a player over a list of media items of known durations that
 * keeps the playback state, the position (advancing on the clock while playing), repeat and shuffle,
 * and tells its listeners of changes. Nothing is decoded or rendered.
 */
public class PlayerImpl extends ControlTargetImpl {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public final long[] durationsMs;
    public final Looper looper;
    public final EventQueue listeners = new EventQueue();
    public final InternalPlayer internalPlayer = new InternalPlayer();
    public final ReferenceHolder noisyManager;
    public long seekForwardMs = 15000;
    public long seekBackMs = 5000;
    public int repeatMode;
    public boolean shuffleEnabled;
    public float speed = 1f;
    private boolean playWhenReady;
    private boolean prepared;
    private int index;
    private long positionMs;
    private long positionSetAt;
    private final java.util.BitSet commands = new java.util.BitSet();

    public PlayerImpl(Context context, long... durationsMs) {
        this.durationsMs = durationsMs;
        this.looper = Looper.myLooper();
        this.noisyManager = new ReferenceHolder(context, new MainHandler(looper), new ListenerEntry(this));
        updateCommands();
    }

    public void verifyThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void addListener(PlaybackListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare() {
        verifyThread();
        prepared = true;
        // Runs again on every call, where ExoPlayer returns early from prepare once the player has
        // left the idle state.
        listeners.queue(4, null);
        updateCommands();
        listeners.flush();
    }

    @Override
    public int getPlaybackState() {
        if (!prepared) {
            return STATE_IDLE;
        }
        // Never reports buffering: a prepared player goes straight to ready or ended, where
        // ExoPlayer buffers first.
        return durationsMs.length == 0 || atEnd() ? STATE_ENDED : STATE_READY;
    }

    private boolean atEnd() {
        return index == durationsMs.length - 1 && repeatMode == 0 && rawPosition() >= durationsMs[index];
    }

    private long rawPosition() {
        boolean advancing = playWhenReady && prepared && durationsMs.length > 0;
        return positionMs + (advancing ? (long) ((SystemClock.uptimeMillis() - positionSetAt) * speed) : 0);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return playWhenReady && getPlaybackState() == STATE_READY;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        verifyThread();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        positionSetAt = SystemClock.uptimeMillis();
        this.playWhenReady = playWhenReady;
        noisyManager.setEnabled(playWhenReady);
        listeners.queue(5, null);
        listeners.queue(7, null);
        listeners.flush();
    }

    public int getCurrentIndex() {
        return index;
    }

    public long getDuration() {
        return durationsMs.length == 0 ? TIME_UNSET : durationsMs[index];
    }

    public long getCurrentPosition() {
        long position = rawPosition();
        // The position stops at the item's duration and play never moves on to the next item by
        // itself, as ExoPlayer does; with repeat on, the state stays ready at that end.
        return durationsMs.length == 0 ? 0 : Math.min(position, durationsMs[index]);
    }

    public void seekTo(int itemIndex, long position, boolean repeatingCurrentItem) {
        verifyThread();
        if (itemIndex < 0 || (durationsMs.length > 0 && itemIndex >= durationsMs.length)) {
            throw new IllegalArgumentException("No media item " + itemIndex);
        }
        boolean transition = itemIndex != index;
        index = itemIndex;
        positionMs = Math.max(position, 0);
        positionSetAt = SystemClock.uptimeMillis();
        listeners.queue(11, null);
        if (transition) {
            listeners.queue(1, null);
        }
        updateCommands();
        listeners.flush();
    }

    private int nextIndex() {
        if (repeatMode == 1) {
            return index;
        }
        int next = index + 1;
        return next < durationsMs.length ? next : repeatMode == 2 ? 0 : -1;
    }

    private int previousIndex() {
        if (repeatMode == 1) {
            return index;
        }
        int previous = index - 1;
        return previous >= 0 ? previous : repeatMode == 2 ? durationsMs.length - 1 : -1;
    }

    public void seekToNext() {
        int next = nextIndex();
        if (next >= 0) {
            seekTo(next, 0, next == index);
        }
    }

    /** Back to the start of the item when past its first three seconds, else to the item before. */
    public void seekToPrevious() {
        int previous = previousIndex();
        if (getCurrentPosition() > 3000 || previous < 0) {
            seekTo(index, 0, false);
        } else {
            seekTo(previous, 0, previous == index);
        }
    }

    /** Changes the playback speed; the position so far is kept. */
    public void setPlaybackSpeed(float speed) {
        verifyThread();
        if (speed <= 0) {
            throw new IllegalArgumentException("Speed must be positive");
        }
        positionMs = getCurrentPosition();
        positionSetAt = SystemClock.uptimeMillis();
        this.speed = speed;
        listeners.queue(12, null);
        listeners.flush();
    }

    public void setRepeatMode(int repeatMode) {
        verifyThread();
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            listeners.queue(8, null);
            updateCommands();
            listeners.flush();
        }
    }

    /** Recomputes the commands the current item allows; a change is queued as event 13. */
    public void updateCommands() {
        java.util.BitSet available = new java.util.BitSet();
        available.set(1);
        available.set(2);
        available.set(13);
        available.set(14);
        available.set(15);
        if (durationsMs.length > 0) {
            available.set(7);
            available.set(11);
            available.set(12);
            if (nextIndex() >= 0) {
                available.set(9);
            }
        }
        if (!available.equals(commands)) {
            commands.clear();
            commands.or(available);
            listeners.queue(13, null);
        }
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return commands.get(command);
    }

    public void release() {
        noisyManager.setEnabled(false);
        internalPlayer.release();
    }
}
