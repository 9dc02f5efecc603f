package unnamed;

/**
 * Stand-in for the renamed Kotlin function type (P1, P2, P3) -> R that the decompiled code calls
 * FlowInvokeFunction (a suspend (P1, P2) -> R is the same type on the JVM).
 */
public interface FlowInvokeFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, CallbackBase {
}
