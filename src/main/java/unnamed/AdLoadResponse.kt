/*
 * Carries the result of one ad load: the mediation adapter class name, response ID, an extras
 * Bundle, the ad source response that loaded, and all ad source responses, each labelled with
 * SerializedName. Getters expose four of the five fields, and responseExtras is read only by
 * equals, hashCode and toString. equals compares all five fields with ==, and hashCode folds the
 * same five in the same order.
 */
package unnamed

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory

class AdLoadResponse(
  @SerializedName("Mediation Adapter Class Name") private val mediationAdapterClassName: String?,
  @SerializedName("Response ID") private val responseId: String?,
  @SerializedName("Response Extras") private val responseExtras: Bundle,
  @SerializedName("Loaded Ad Source Response Info")
  private val loadedAdSourceResponseInfo: AdSourceResponse?,
  @SerializedName("Ad Source Responses") private val adSourceResponses: List<AdSourceResponse>,
) {
  /** Returns the list of ad source responses for this ad load response. */
  fun getAdSourceResponsesList(): List<AdSourceResponse> = adSourceResponses

  fun getMediationAdapterClassName(): String? = mediationAdapterClassName

  fun getLoadedAdSourceResponseInfo(): AdSourceResponse? = loadedAdSourceResponseInfo

  fun getResponseId(): String? = responseId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdLoadResponse) return false

    if (mediationAdapterClassName != other.mediationAdapterClassName) return false
    if (responseId != other.responseId) return false
    if (responseExtras != other.responseExtras) return false
    if (loadedAdSourceResponseInfo != other.loadedAdSourceResponseInfo) return false
    if (adSourceResponses != other.adSourceResponses) return false

    return true
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a nullable value gives 0 for null, so a response whose name and ID are
    // both null starts from 0 and then 31 * 0 + 0.
    var result = mediationAdapterClassName.hashCode()
    result = 31 * result + responseId.hashCode()
    result = 31 * result + responseExtras.hashCode()
    result = 31 * result + loadedAdSourceResponseInfo.hashCode()
    result = 31 * result + adSourceResponses.hashCode()
    return result
  }

  /**
   * A new builder is made on every call. The Bundle adapter factory is registered before create(),
   * so it is in effect when this object, including responseExtras, is turned into pretty-printed
   * JSON.
   */
  override fun toString(): String =
    JsonBuilder()
      .apply {
        registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
        fieldNamingPolicy = FieldNamingPolicy.IDENTITY
        prettyPrinting = true
      }
      .create()
      .toJson(this)
}
