// Stand-in for datatransport's renamed event store source, handed to Composite.
package unnamed;

public interface Source {
}
