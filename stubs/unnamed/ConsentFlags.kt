// Stand-in for the measurement SDK's renamed consent flag group: one boolean flag, whose name is not in this code,
// off by default.
package unnamed

object ConsentFlags {
    val flag = Flag("consent", false)
}
