// Stand-in for the renamed owner type ActionRunner's restyling constructor takes; nothing reads it.
package unnamed;

public interface Owner {
}
