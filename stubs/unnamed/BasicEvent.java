// Stand-in for the GMS task base as completion listeners cast it: whether it was canceled.
package unnamed;

public abstract class BasicEvent {
    public boolean canceled;
}
