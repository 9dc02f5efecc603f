// Stand-in for the renamed output of the libraries' deferred steps (Applicable, Executable).
package unnamed;

public interface Output {
}
