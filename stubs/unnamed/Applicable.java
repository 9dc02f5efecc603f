// Stand-in for a renamed deferred step of the libraries: apply runs it and answers its output.
package unnamed;

public interface Applicable {
    Output apply();
}
