// Stand-in for Field finder state (de0): b = matches left to skip, c = the options.
package unnamed

class de0(@JvmField val kind: Int, @JvmField val marker: Char) {
    @JvmField var b = 0
    @JvmField var c: Any? = null
}
