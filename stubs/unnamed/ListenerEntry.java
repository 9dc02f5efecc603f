package unnamed;

/** Stand-in for the media player's own listener (media3 ExoPlayerImpl.ComponentListener) of the noisy-audio helper. */
public class ListenerEntry {
    public final PlayerImpl player;

    public ListenerEntry(PlayerImpl player) {
        this.player = player;
    }

    /** Headphones were unplugged: playback pauses, as it does on the player's own controls. */
    public void onAudioBecomingNoisy() {
        player.setPlayWhenReady(false);
    }
}
