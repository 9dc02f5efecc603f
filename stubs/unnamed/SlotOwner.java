package unnamed;

/** Stand-in for the Compose runtime's composition (the owner of a slot table a recompose runs for). */
public class SlotOwner {
}
