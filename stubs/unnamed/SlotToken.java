package unnamed;

/** Stand-in for the Compose runtime's slot token: the id a pooled slot was handed out under. */
public class SlotToken {
    public final int id;

    public SlotToken(int id) {
        this.id = id;
    }
}
