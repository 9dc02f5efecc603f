package unnamed;

/** Stand-in for the Kotlin function type (P1, P2) -> R under the name the decompiled code gives it (as zb3). */
public interface BiHandler extends zb3 {
}
