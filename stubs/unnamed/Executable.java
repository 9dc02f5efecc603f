// Stand-in for a renamed step of the libraries that runs on an argument and answers its output.
package unnamed;

public interface Executable {
    Output execute(Object argument);
}
