package unnamed;

import java.util.HashMap;

/** Stand-in for Tink's SerializationRegistry.Builder: four maps, empty or copied from a registry. */
public final class RegistryBuilder {
    public final HashMap keySerializers;
    public final HashMap keyParsers;
    public final HashMap parametersSerializers;
    public final HashMap parametersParsers;

    /**
     * The int is ignored; Tink's own Builder constructor takes no argument.
     */
    public RegistryBuilder(int unused) {
        keySerializers = new HashMap();
        keyParsers = new HashMap();
        parametersSerializers = new HashMap();
        parametersParsers = new HashMap();
    }

    public RegistryBuilder(KeyFormatRegistry registry) {
        keySerializers = new HashMap(registry.keySerializers);
        keyParsers = new HashMap(registry.keyParsers);
        parametersSerializers = new HashMap(registry.parametersSerializers);
        parametersParsers = new HashMap(registry.parametersParsers);
    }
}
