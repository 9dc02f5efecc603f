package unnamed;

/** Stand-in for protobuf-lite's Internal.IntList under the name the decompiled code gives it. */
public interface IntListSource extends LiteList {
    int getInt(int index);
}
