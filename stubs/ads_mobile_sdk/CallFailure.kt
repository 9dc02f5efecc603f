// Stand-in for the ads SDK's result of a call that failed with an error.
package ads_mobile_sdk

data class CallFailure(val error: Throwable, val kind: Int)
