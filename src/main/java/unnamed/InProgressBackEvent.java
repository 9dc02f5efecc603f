/*
 * Immutable value for a back gesture in progress: touch position, progress and swipe edge, with
 * value-based equality and a readable toString.
 */
package unnamed;

public final class InProgressBackEvent implements BackProgressState {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final SwipeEdge swipeEdge;

    public InProgressBackEvent(float touchX, float touchY, float progress, SwipeEdge swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgressBackEvent)) {
            return false;
        }
        InProgressBackEvent inProgressBackEvent = (InProgressBackEvent) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.touchX, inProgressBackEvent.touchX) == 0 && Float.compare(this.touchY, inProgressBackEvent.touchY) == 0 && Float.compare(this.progress, inProgressBackEvent.progress) == 0 && this.swipeEdge == inProgressBackEvent.swipeEdge;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY and progress in that order with multiplier 31, then adds
        // swipeEdge's hash; a null swipeEdge throws NullPointerException.
        return this.swipeEdge.hashCode() + MiscUtils.hashStep(this.progress, MiscUtils.hashStep(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "InProgress(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ')';
    }
}
