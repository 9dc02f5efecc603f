package unnamed;

/**
 * Stand-in for Firebase encoders' FieldDescriptor: the name of an encoded field. The ads SDK's field attributes
 * (the reflected field) go by the same name.
 */
public final class FieldDescriptor {
    public final String name;
    public java.lang.reflect.Field field;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
