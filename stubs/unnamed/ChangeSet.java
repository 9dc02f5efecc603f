package unnamed;

/** Stand-in for the Compose runtime's ChangeList: the slot changes waiting to be applied. */
public class ChangeSet {
}
