/*
 * Joins ScopeHandle and java.io.Closeable in one interface and declares no members of its own.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends ScopeHandle, Closeable {}
