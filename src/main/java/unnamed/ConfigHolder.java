/*
 * Exposes DefaultConfigHolder.INSTANCE as a shared constant on the interface.
 */
package unnamed;

public interface ConfigHolder extends ConfigElement {

    final DefaultConfigHolder instance = DefaultConfigHolder.INSTANCE;
}
