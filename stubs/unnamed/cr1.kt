// Stand-in for Crashlytics common-worker task runner (cr1), kept by kind only.
package unnamed

class cr1(@JvmField val kind: Int)
