// Gson's @SerializedName under the renamed name the ad SDK's data classes use (ej7).
package unnamed

typealias ej7 = com.google.gson.annotations.SerializedName
