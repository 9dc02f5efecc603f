/*
 * Static one-line wrappers, each calling a single platform API, so callers can reach those calls
 * through one small class.
 */
package unnamed;

import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.media.MediaCodecInfo;
import android.view.MotionEvent;
import android.view.SurfaceControl;

public abstract class AndroidApiHelper {
    public static float secondRawX(MotionEvent event) {
        return event.getRawX(1);
    }

    public static float firstRawY(MotionEvent event) {
        return event.getRawY(0);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        // Builds a performance point of 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static SurfaceControl.Transaction createTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void doNothing() {
    }

    public static void setNodePosition(RenderNode node, int width, int height) {
        // Left and top are fixed at zero, so width and height become the right and bottom edges.
        node.setPosition(0, 0, width, height);
    }

    public static void setSystemFallbackFamily(Typeface.CustomFallbackBuilder builder, String fallbackFamilyName) {
        builder.setSystemFallback(fallbackFamilyName);
    }

    public static float secondRawY(MotionEvent event) {
        return event.getRawY(1);
    }

    public static float firstRawX(MotionEvent event) {
        return event.getRawX(0);
    }
}
