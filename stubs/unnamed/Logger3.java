package unnamed;

/** Stand-in for junrar's renamed logger (an SLF4J Logger): hands on to SLF4J. */
public final class Logger3 {
    public final org.slf4j.Logger logger;

    public Logger3(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    public void info(String message) {
        logger.info(message);
    }

    public void infoFormat(String format, Object first, Object second) {
        logger.info(format, first, second);
    }

    public void infoValue(Object value, String format) {
        logger.info(format, value);
    }
}
