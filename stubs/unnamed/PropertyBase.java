package unnamed;

/** Stand-in for kotlin.reflect.KProperty under the name the decompiled code gives it. */
public interface PropertyBase extends kotlin.reflect.KProperty {
}
