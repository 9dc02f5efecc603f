package unnamed;

/** Stand-in for junrar's renamed logger factory (SLF4J LoggerFactory). */
public final class LogFactory {
    private LogFactory() {
    }

    public static Logger3 getLogger(Class<?> type) {
        return new Logger3(org.slf4j.LoggerFactory.getLogger(type));
    }
}
