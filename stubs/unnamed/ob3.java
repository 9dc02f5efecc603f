package unnamed;

/** Stand-in for the renamed Kotlin function type (P1) -> R that the decompiled code names ob3. */
public interface ob3 extends kotlin.jvm.functions.Function1<Object, Object> {
}
