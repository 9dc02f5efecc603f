// Stand-in for the GMS remote call (client, completion source).
package unnamed;

public interface CompletionListener {
    void accept(Object client, Object source);
}
