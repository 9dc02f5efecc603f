/*
 * Listener contract with an optional no-op start hook and a required per-action callback.
 */
package unnamed;

public interface ActionListener extends l42 {
    default void onStart() {
    }

    void onAction(vk4 action);
}
