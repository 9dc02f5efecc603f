/*
 * Stores key parsers and serializers, indexed by class and type id, in a KeyFormatRegistry
 * snapshot held by an AtomicReference. getPrimitive reads the current snapshot without locking,
 * finds the parser registered for the serialization's class and type id, and parses with it; if
 * none matches it raises a security error. The four register methods are synchronized, so
 * registrations happen one at a time. Each one publishes a new snapshot while readers go on using
 * whichever snapshot they already fetched. INSTANCE is built in the static initializer with one
 * key serializer already registered.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds an immutable registry snapshot; every registration copies it, updates the copy and swaps it in.
 */
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE;
    public final AtomicReference registry;

    static {
        // A local variable is used so that the static final INSTANCE field is assigned exactly
        // once, after the try; assigning it inside both the try and the catch would not compile.
        PrimitiveRegistry instance = null;

        try {
            PrimitiveRegistry created = new PrimitiveRegistry();
            // The serializer for RegisteredKey is registered before the instance is published as
            // INSTANCE.
            created.registerKeySerializer(new KeySerializerEntry(RegisteredKey.class, new KeySerializationFunctions(9)));
            instance = created;
        } catch (Exception exception) {
            ExceptionHelper.rethrow(exception);
        }

        INSTANCE = instance;
    }

    public PrimitiveRegistry() {
        // The reference is seeded with a snapshot from a fresh builder, and later writes only ever
        // set newly built snapshots, so get() never returns null.
        RegistryBuilder builder = new RegistryBuilder(3);
        KeyFormatRegistry snapshot = new KeyFormatRegistry(builder);
        this.registry = new AtomicReference(snapshot);
    }

    public final ParsedKey getPrimitive(SerializedKey serialization) throws GeneralSecurityException {
        // The snapshot is read once, so the whole lookup works on one registry even if a
        // registration swaps in a new one at the same time.
        KeyFormatRegistry snapshot = (KeyFormatRegistry)this.registry.get();
        snapshot.getClass();
        // The index pairs the serialization's runtime class with its type id, and it must equal
        // the index used when the parser was registered.
        ParserLookupKey index = new ParserLookupKey(serialization.getClass(), serialization.typeId);
        HashMap parsers = snapshot.keyParsers;
        if (parsers.containsKey(index)) {
            return ((KeyParserEntry)parsers.get(index)).parseFunction.parse(serialization);
        } else {
            // The error message names the missing lookup key; null is returned only if raise comes
            // back normally.
            SecurityErrors.raise("No Key Parser for requested key type ", index, " available");
            return null;
        }
    }

    public final synchronized void registerKeyParser(KeyParserEntry parser) {
        KeyFormatRegistry current = (KeyFormatRegistry)this.registry.get();
        // Changes are made on a builder based on the current snapshot and become visible only when
        // the new snapshot is set at the end.
        RegistryBuilder builder = new RegistryBuilder(current);
        parser.getClass();
        Class serializationClass = SerializedKey.class;
        TypeIdentifier typeId = parser.typeId;
        ParserLookupKey index = new ParserLookupKey(serializationClass, typeId);
        HashMap parsers = (HashMap)builder.keyParsers;
        // Registering under an existing index is accepted only when the very same entry object is
        // given again, one that is both equal and identical. Anything else raises, and an accepted
        // duplicate leaves the map unchanged.
        if (parsers.containsKey(index)) {
            KeyParserEntry existing = (KeyParserEntry)parsers.get(index);
            if (!existing.equals(parser) || parser != existing) {
                RegistrationErrors.raise(index, "Attempt to register non-equal parser for already existing object of type: ");
            }
        } else {
            parsers.put(index, parser);
        }

        // The copy and the set both happen inside the synchronized method, so two registrations
        // cannot start from the same old snapshot and lose one of the updates.
        KeyFormatRegistry updated = new KeyFormatRegistry(builder);
        this.registry.set(updated);
    }

    public final synchronized void registerKeySerializer(KeySerializerEntry serializer) {
        RegistryBuilder builder = new RegistryBuilder((KeyFormatRegistry)this.registry.get());
        // Serializer entries are indexed by the key class first and the SerializedKey format
        // second, the reverse of the order used for parser indexes.
        SerializerLookupKey index = new SerializerLookupKey(serializer.keyClass, SerializedKey.class);
        HashMap serializers = (HashMap)builder.keySerializers;
        if (serializers.containsKey(index)) {
            KeySerializerEntry existing = (KeySerializerEntry)serializers.get(index);
            if (!existing.equals(serializer) || serializer != existing) {
                RegistrationErrors.raise(index, "Attempt to register non-equal serializer for already existing object of type: ");
            }
        } else {
            serializers.put(index, serializer);
        }

        KeyFormatRegistry updated = new KeyFormatRegistry(builder);
        this.registry.set(updated);
    }

    public final synchronized void registerPublicKeyParser(ParametersParserEntry parser) {
        KeyFormatRegistry current = (KeyFormatRegistry)this.registry.get();
        RegistryBuilder builder = new RegistryBuilder(current);
        parser.getClass();
        // Follows the same steps as registerKeyParser, but stores into the parameters parser map
        // under SerializedParameters.class.
        Class serializationClass = SerializedParameters.class;
        TypeIdentifier typeId = parser.typeId;
        ParserLookupKey index = new ParserLookupKey(serializationClass, typeId);
        HashMap parsers = (HashMap)builder.parametersParsers;
        if (parsers.containsKey(index)) {
            ParametersParserEntry existing = (ParametersParserEntry)parsers.get(index);
            if (!existing.equals(parser) || parser != existing) {
                RegistrationErrors.raise(index, "Attempt to register non-equal parser for already existing object of type: ");
            }
        } else {
            parsers.put(index, parser);
        }

        KeyFormatRegistry updated = new KeyFormatRegistry(builder);
        this.registry.set(updated);
    }

    public final synchronized void registerPublicKeySerializer(ParametersSerializerEntry serializer) {
        RegistryBuilder builder = new RegistryBuilder((KeyFormatRegistry)this.registry.get());
        // Indexed by the parameters class with SerializedParameters; the same identical-entry rule
        // applies to duplicates.
        SerializerLookupKey index = new SerializerLookupKey(serializer.parametersClass, SerializedParameters.class);
        HashMap serializers = (HashMap)builder.parametersSerializers;
        if (serializers.containsKey(index)) {
            ParametersSerializerEntry existing = (ParametersSerializerEntry)serializers.get(index);
            if (!existing.equals(serializer) || serializer != existing) {
                RegistrationErrors.raise(index, "Attempt to register non-equal serializer for already existing object of type: ");
            }
        } else {
            serializers.put(index, serializer);
        }

        KeyFormatRegistry updated = new KeyFormatRegistry(builder);
        this.registry.set(updated);
    }
}
