package unnamed;

/** Stand-in for the renamed kotlin.Unit: the decompiled Java code returns iv8.a where Kotlin returns Unit. */
public final class iv8 {
    public static final iv8 a = new iv8();

    private iv8() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
