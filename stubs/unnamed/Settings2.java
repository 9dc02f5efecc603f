// Stand-in for a renamed settings object of the libraries, handed to Loader.
package unnamed;

public interface Settings2 {
}
