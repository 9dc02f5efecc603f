// Stand-in for the ads SDK's result of a call that returned a value.
package ads_mobile_sdk

data class CallSuccess(val value: Any?)
