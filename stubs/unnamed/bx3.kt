// Stand-in for Crashlytics executor holder (bx3): a kind and a timeout.
package unnamed

class bx3(@JvmField val kind: Int, @JvmField val timeout: Long)
