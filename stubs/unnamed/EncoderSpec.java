package unnamed;

/** Stand-in for XZ's renamed filter coder description: the filter ID written in the .xz header. */
public interface EncoderSpec {
    long getFilterID();
}
