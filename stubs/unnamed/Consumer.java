// Stand-in for a renamed resource filter of the libraries: whether it takes a resource and is ready.
package unnamed;

public interface Consumer {
    boolean accepts(Input resource);

    boolean isReady();
}
