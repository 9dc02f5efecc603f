// Stand-in for the measurement SDK's renamed attribution flag group: one boolean flag, whose name is not in this code,
// off by default.
package unnamed

object AttributionFlags {
    val flag = Flag("attribution", false)
}
