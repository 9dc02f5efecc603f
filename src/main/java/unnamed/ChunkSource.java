/*
 * Asynchronous read and write at a long offset, each driven by a ContinuationBase state.
 */
package unnamed;

public interface ChunkSource {
    Object read(long offset, ContinuationBase state);

    Object write(long offset, ContinuationBase state);
}
