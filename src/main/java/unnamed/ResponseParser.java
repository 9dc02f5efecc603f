/*
 * Parses an ad response into a result and reports an integer code. By default the argument check
 * does nothing, unwrap returns itself, the label is null and parsing is not retryable.
 */
package unnamed;

import java.util.Map;

public interface ResponseParser {
    Object parse(ads_mobile_sdk.AdResponse response, Map map, ResumeHandle continuation) throws ads_mobile_sdk.AdException;

    int getCode();

    default void checkArg(String name) {
    }

    default ResponseParser unwrap() {
        return this;
    }

    default String getLabel() {
        return null;
    }

    default boolean isRetryable() {
        return false;
    }
}
