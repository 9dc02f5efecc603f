// Stand-in for Crashlytics work queue (gm), kept by capacity only.
package unnamed

class gm(@JvmField val capacity: Int)
