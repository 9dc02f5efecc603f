package unnamed;

/** Stand-in for Kotlin's listOf(element) and lazyOf(value) under the name the decompiled code gives them. */
public final class Lists {
    private Lists() {
    }

    public static java.util.List of(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static kotlin.Lazy lazyOf(Object value) {
        return kotlin.LazyKt.lazyOf(value);
    }
}
