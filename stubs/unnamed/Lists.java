package unnamed;

/** Stand-in for Kotlin's listOf(element) under the name the decompiled code gives it. */
public final class Lists {
    private Lists() {
    }

    public static java.util.List of(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
