/*
 * Marks the holder's frameAvailable flag as true each time the surface texture reports a new
 * frame. It does nothing else, so clearing the flag happens somewhere other than this listener.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameTextureHolder holder;

    public SurfaceFrameListener(FrameTextureHolder holder) {
        this.holder = holder;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.holder.frameAvailable.set(true);
    }
}
