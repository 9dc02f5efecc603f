// Stand-in for a renamed library status event passed to load callbacks.
package unnamed;

public class StatusEvent {
}
