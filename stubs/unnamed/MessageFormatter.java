package unnamed;

/** Stand-in for a renamed outlined string build: appends a number and a text and returns the whole. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }

    /** One hash step of a data class over a nullable string field. */
    public static int hashString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
