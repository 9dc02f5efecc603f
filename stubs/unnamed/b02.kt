// Stand-in for media3 DefaultExtractorInput (b02): d = position, f = peek position.
package unnamed

class b02(@JvmField val input: jw1, @JvmField var d: Long, @JvmField val length: Long) {
    @JvmField var f = 0
}
