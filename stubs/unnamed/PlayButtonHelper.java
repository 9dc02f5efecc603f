package unnamed;

/** Stand-in for media3's Util play-button helpers: whether the button shows play, and what play does. */
public final class PlayButtonHelper {
    private PlayButtonHelper() {
    }

    public static boolean shouldShowPlay(PlayerHandle player, boolean showPlayIfSuppressed) {
        int state = player == null ? PlayerImpl.STATE_IDLE : player.getPlaybackState();
        return player == null || !player.getPlayWhenReady() || state == PlayerImpl.STATE_IDLE
                || state == PlayerImpl.STATE_ENDED;
    }

    /** Prepares an idle player, restarts an ended one, then plays. */
    public static void handlePlay(PlayerHandle player) {
        int state = player.getPlaybackState();
        if (state == PlayerImpl.STATE_IDLE && player.isCommandAvailable(2)) {
            player.prepare();
        } else if (state == PlayerImpl.STATE_ENDED && player instanceof PlayerImpl) {
            PlayerImpl impl = (PlayerImpl) player;
            impl.seekTo(impl.getCurrentIndex(), 0, false);
        }
        if (player.isCommandAvailable(1)) {
            player.setPlayWhenReady(true);
        }
    }
}
