package unnamed;

/** Stand-in for renamed outlined throws (an argument the caller rejects; a when that matched no case) and PdfBox's error log. */
public final class Log2 {
    private Log2() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** A when over every case fell through. */
    public static void unexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Logs the message followed by the item it is about, as PdfBox's parser reports an error. */
    public static void error(Object item, String message) {
        android.util.Log.e("PdfBox-Android", message + item);
    }
}
