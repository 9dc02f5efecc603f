// Gson's @SerializedName under the renamed name the ad SDK's data classes use (JsonKey).
package unnamed

typealias JsonKey = com.google.gson.annotations.SerializedName
