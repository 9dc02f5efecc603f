package unnamed;

/** Stand-in for Tink's ParametersSerializer: the parameters class it serializes. */
public final class ParametersSerializerEntry {
    public final Class parametersClass;

    public ParametersSerializerEntry(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
