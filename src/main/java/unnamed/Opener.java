/*
 * A single-method contract that opens a FileProvider2 from a RequestSpec and k.
 */
package unnamed;

public interface Opener {
    FileProvider2 open(RequestSpec requestSpec, long k);
}
