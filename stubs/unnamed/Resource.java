package unnamed;

/** Stands in for the image loader's renamed loaded resource: the bytes read from its source. */
public class Resource {
    public final byte[] data;

    public Resource(byte[] data) {
        this.data = data;
    }
}
