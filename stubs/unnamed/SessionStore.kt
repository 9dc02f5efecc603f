// Stands in for the ad SDK's renamed SessionStore; FileWebRoutes builds one (kind 9) and never reads it.
package unnamed

open class SessionStore(@JvmField val kind: Int, @JvmField val value: Any?)
