// Stand-in for the GMS task completion source a remote call completes.
package unnamed;

public interface ResultSource {
}
