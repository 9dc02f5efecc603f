package unnamed;

/** Stand-in for protobuf-lite's AbstractProtobufList: a list that refuses changes once made immutable. */
public abstract class MutabilityGuardedList extends java.util.AbstractList implements LiteList {
    public boolean mutable;

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
