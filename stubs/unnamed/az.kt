// Stand-in for Ktor Application (az).
package unnamed

open class az : s86
