/*
 * Immutable value describing a playback position: which media item and period, the position and
 * content position in milliseconds, and the ad group and ad indices. The constructor rejects a
 * negative media item index or period index. equals and hashCode both use all nine fields.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPositionInfo {
    public final int adGroupIndex;

    public final int adIndex;

    public final PeriodId periodId;
    public final Object periodUid;

    public final int periodIndex;

    public final long positionMs;
    public final long contentPositionMs;

    public final Object mediaItemUid;
    public final int mediaItemIndex;

    static {
        IntArrays.listOf(0, 1, 2, 3, 4);
        BundleKeys.keyFor(5);
        BundleKeys.keyFor(6);
    }

    public PlaybackPositionInfo(Object mediaItemUid, int mediaItemIndex, PeriodId periodId,
                                Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex,
                                int adIndex) {
        // adGroupIndex and adIndex are not checked; toString treats an adGroupIndex of -1 as
        // meaning no ad.
        Checks.checkArgument(mediaItemIndex >= 0);
        Checks.checkArgument(periodIndex >= 0);
        this.mediaItemUid = mediaItemUid;
        this.mediaItemIndex = mediaItemIndex;
        this.periodId = periodId;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || PlaybackPositionInfo.class != other.getClass()) return false;

        PlaybackPositionInfo that = (PlaybackPositionInfo) other;

        // The primitive fields are compared first. The three object fields follow, using null-safe
        // Objects.equals.
        return mediaItemIndex == that.mediaItemIndex &&
                periodIndex == that.periodIndex &&
                positionMs == that.positionMs &&
                contentPositionMs == that.contentPositionMs &&
                adGroupIndex == that.adGroupIndex &&
                adIndex == that.adIndex &&
                Objects.equals(periodId, that.periodId) &&
                Objects.equals(mediaItemUid, that.mediaItemUid) &&
                Objects.equals(periodUid, that.periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaItemUid, mediaItemIndex, periodId, periodUid, periodIndex,
                positionMs, contentPositionMs, adGroupIndex, adIndex);
    }

    @Override
    public String toString() {
        String result = "mediaItem=" + mediaItemIndex + ", period=" + periodIndex + ", pos=" + positionMs;

        // With an adGroupIndex of -1, item 0, period 1 and pos 500 print as "mediaItem=0,
        // period=1, pos=500". Any other group index appends the content position, ad group and ad.
        if (this.adGroupIndex != -1) {
            result = StringBuilding.builderOf(result, ", contentPos=").append(contentPositionMs)
                    .append(", adGroup=").append(adGroupIndex).append(", ad=").append(adIndex).toString();
        }

        return result;
    }
}
