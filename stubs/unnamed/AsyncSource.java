// Stand-in for an ad SDK type under its renamed name: enables or disables by an amount, suspending.
package unnamed;

public interface AsyncSource {
    Object enable(long amount, Object continuation);

    Object disable(long amount, Object continuation);
}
