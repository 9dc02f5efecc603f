package unnamed;

/** Stand-in for the renamed message (an AutoValue subclass) that carries the content text. */
public class ContentValue extends ContentWrapper {
    public final String value;

    public ContentValue(String value) {
        this.value = value;
    }
}
