package unnamed;

import java.util.HashMap;

/** Stand-in for Tink's SerializationRegistry: an unchanging snapshot of the builder's maps. */
public final class KeyFormatRegistry {
    /**
     * These maps are public fields, whereas Tink keeps them private behind its parse and serialize
     * methods.
     */
    public final HashMap keySerializers;
    public final HashMap keyParsers;
    public final HashMap parametersSerializers;
    public final HashMap parametersParsers;

    public KeyFormatRegistry(RegistryBuilder builder) {
        keySerializers = new HashMap(builder.keySerializers);
        keyParsers = new HashMap(builder.keyParsers);
        parametersSerializers = new HashMap(builder.parametersSerializers);
        parametersParsers = new HashMap(builder.parametersParsers);
    }
}
