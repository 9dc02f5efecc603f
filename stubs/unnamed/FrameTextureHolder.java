package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the media library's video frame texture owner: a flag raised when a new frame is ready. */
public class FrameTextureHolder {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
