package unnamed;

import android.util.Log;

/** Stands in for the measurement SDK's renamed log channel: one priority, messages with up to three arguments. */
public final class LogChannel {
    private final int priority;
    private final String tag;

    public LogChannel(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    public void logWithArgument(Object argument, String message) {
        log(message + ": " + argument);
    }

    public void logWithArguments(String message, Object first, Object second) {
        log(message + ": " + first + ", " + second);
    }

    public void logWithThreeArguments(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
