// Gson's @SerializedName under the renamed name the ad SDK's data classes use (SerializedName).
package unnamed

typealias SerializedName = com.google.gson.annotations.SerializedName
