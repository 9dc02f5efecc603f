package unnamed;

/** Stand-in for the Kotlin function type (P1) -> R under the name the decompiled code gives it (as ob3). */
public interface ArgHandler extends ob3 {
}
