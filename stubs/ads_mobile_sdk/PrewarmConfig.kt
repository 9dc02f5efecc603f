// Stand-in for the ads SDK's prewarm settings (PrewarmConfig), as parsePrewarmConfig reads them
// from the SDK's flags.
package ads_mobile_sdk

data class PrewarmConfig(
    val enablePrewarming: Boolean,
    val prefetchUrl: String,
    val skipOfflineNotificationFlow: Boolean,
    val enableHsdpService: Boolean,
    val targetPackage: String,
    val hsdpInvocationCallbackBitmask: Int,
    val referrer: String,
    val extraQueryParams: Map<String, String>,
)
