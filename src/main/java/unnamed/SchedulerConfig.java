/*
 * Holds a clock and per-key delay ranges and computes retry delays from them. Equality and hashing
 * use both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Counter2 clock;
    public final HashMap values;

    public SchedulerConfig(Counter2 wallTime, HashMap values) {
        this.clock = wallTime;
        this.values = values;
    }

    // Exponential backoff: the base delta grows by a factor of three per attempt, capped by the range's maximum.
    public long computeBackoffDelay(Key key, long eventAge, int attemptNumber) {
        long delay;
        long uptimeMillis = this.clock.getTime();
        // Gap between the given time and the clock's current time; when it is larger than the
        // computed backoff, this gap is used instead.
        long backoffAmount = eventAge - uptimeMillis;
        // A key with no entry makes config null, and the next line then throws
        // NullPointerException.
        Range config = (Range) this.values.get(key);
        long delta = config.delta;
        // The factor is max(1, ln 10000 / ln(base*(attempt-1))), with base equal to delta when
        // delta is above 1 and 2 otherwise. For example, delta 30000 at attempt 3 gives ln 60000,
        // which is above ln 10000, so the factor is 1 and scaled is 9*30000 = 270000.
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log((delta > 1 ? delta : 2L) * (attemptNumber - 1)));
        long scaled = (long) (Math.pow(3.0d, attemptNumber - 1) * delta * max);
        if (backoffAmount > scaled) {
            delay = backoffAmount;
        } else {
            delay = scaled;
        }

        // The chosen delay never exceeds the range's maxDelay.
        return Math.min(delay, config.maxDelay);
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
    }


    public int hashCode() {
        int hashCode = this.clock.hashCode();
        // The two hashes are mixed with the prime 1000003, so both fields affect the result.
        return this.values.hashCode() ^ ((hashCode ^ 1000003) * 1000003);
    }


    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
