package unnamed;

/** Stand-in for the renamed okio BufferedSource that a response body reads from. */
public interface BufferSource extends okio.BufferedSource {
}
