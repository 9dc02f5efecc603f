// Stand-in for Ktor pipeline interceptor (ax0).
package unnamed

class ax0(@JvmField val context: lo3?, @JvmField val continuation: mo1?)
