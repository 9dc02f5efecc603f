/*
 * Holds four configuration values, each field annotated with ej7 and a snake_case key. equals
 * compares all four by value, and hashCode folds them in the same order with multiplier 31, so
 * equal configs hash alike.
 */
package unnamed

class ParentCommonConfig(
    @field:ej7("nofill_urls")
    val noFillUrls: List<String>,
    @field:ej7("refresh_interval")
    val refreshInterval: Long,
    @field:ej7("gws_query_id")
    val gwsQueryId: String,
    @field:ej7("response_info_extras")
    val responseInfoExtras: ResponseInfoExtras,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentCommonConfig) return false

        if (noFillUrls != other.noFillUrls) return false
        if (refreshInterval != other.refreshInterval) return false
        if (gwsQueryId != other.gwsQueryId) return false
        if (responseInfoExtras != other.responseInfoExtras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = noFillUrls.hashCode()
        result = 31 * result + refreshInterval.hashCode()
        result = 31 * result + gwsQueryId.hashCode()
        result = 31 * result + responseInfoExtras.hashCode()
        return result
    }

    override fun toString(): String {
        // The refreshInterval value is printed under the label refreshIntervalInSeconds.
        return "ParentCommonConfig(noFillUrls=$noFillUrls, refreshIntervalInSeconds=" +
                "$refreshInterval, gwsQueryId=$gwsQueryId" +
                ", responseInfoExtras=$responseInfoExtras)"
    }
}
