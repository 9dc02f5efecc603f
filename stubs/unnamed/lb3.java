package unnamed;

/** Stand-in for the renamed Kotlin function type () -> R that the decompiled code names lb3. */
public interface lb3 extends kotlin.jvm.functions.Function0<Object> {
}
