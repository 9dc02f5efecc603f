package unnamed;

/** Stand-in for protobuf-lite's ExtensionRegistryLite under the name the decompiled code gives it; hands on to it. */
public final class ExtensionRegistry {
    public final com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.newInstance();
    /** The same registry for kotlin-reflect's own protobuf (BuiltInsProtos). */
    public final kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite reflectRegistry = kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite.newInstance();
}
