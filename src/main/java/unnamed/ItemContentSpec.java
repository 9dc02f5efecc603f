package unnamed;

/** A lazy list's item provider: the content, the key of each index and the count. */
public final class ItemContentSpec {
    public final ItemContent content;
    public final ArgHandler key;
    public final int count;

    public ItemContentSpec(ItemContent content, ArgHandler key, int count) {
        this.content = content;
        this.key = key;
        this.count = count;
    }
}
