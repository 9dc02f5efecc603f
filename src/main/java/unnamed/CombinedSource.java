/*
 * Type that joins bb4 and zb3 without adding members.
 */
package unnamed;

public interface CombinedSource extends bb4, zb3 {
}
