package unnamed;

/** Stand-in for kotlin.reflect.KProperty.Getter under the name the decompiled code gives it. */
public interface PropertyGetter extends kotlin.reflect.KProperty.Getter {
}
