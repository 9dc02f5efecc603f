package unnamed;

/** Stand-in for Compose's MutableState under the name the decompiled Java code gives it (as nh5); SnapshotState is one. */
public interface WritableState extends nh5, ReadableState {
}
