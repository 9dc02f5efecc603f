package unnamed;

/** Stand-in for the media player's merged runnable class: the index picks the job to run on its target. */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 7:
                NoisyAudioReceiver receiver = (NoisyAudioReceiver) target;
                // Ignored once the player has stopped listening, as a late post may still arrive.
                if (receiver.owner.registered) {
                    receiver.sink.onAudioBecomingNoisy();
                }
                return;
            default:
                throw new IllegalStateException("No job " + index);
        }
    }
}
