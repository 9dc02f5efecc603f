// Stand-in for an ad SDK type under its renamed name: the owner of a scroller that moves between two positions.
package unnamed;

public abstract class TimeoutOwner {
    public Scroller scroller;

    public interface Scroller {
        Object move(long from, long to, Object continuation);
    }
}
