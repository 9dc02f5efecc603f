package unnamed;

/** Stand-in for the renamed Kotlin function type (P1, P2) -> R that the decompiled code names zb3. */
public interface zb3 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
