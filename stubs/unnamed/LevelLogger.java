package unnamed;

import android.util.Log;

/** Stands in for the measurement SDK's renamed logger: one channel per level (error, warn, info, debug, verbose). */
public final class LevelLogger {
    public final LogChannel firstLevel;
    public final LogChannel secondLevel;
    public final LogChannel secondLevelPrimary;
    public final LogChannel secondLevelSecondary;
    public final LogChannel fourthLevel;
    public final LogChannel fifthLevel;
    public final LogChannel fifthLevelPrimary;
    public final LogChannel fifthLevelSecondary;
    public final LogChannel defaultLevel;

    public LevelLogger(String tag) {
        firstLevel = new LogChannel(Log.ERROR, tag);
        secondLevel = new LogChannel(Log.WARN, tag);
        secondLevelPrimary = new LogChannel(Log.WARN, tag);
        secondLevelSecondary = new LogChannel(Log.WARN, tag);
        fourthLevel = new LogChannel(Log.DEBUG, tag);
        fifthLevel = new LogChannel(Log.VERBOSE, tag);
        fifthLevelPrimary = new LogChannel(Log.VERBOSE, tag);
        fifthLevelSecondary = new LogChannel(Log.VERBOSE, tag);
        defaultLevel = new LogChannel(Log.INFO, tag);
    }
}
