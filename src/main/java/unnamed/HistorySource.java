package unnamed;

import java.util.List;

/** Pages of history rows older than a day group. */
public interface HistorySource {
    List entriesBefore(Integer groupId);

    boolean hasMore();
}
