// Stand-in for the renamed Kotlin string helper (TextTrim) that drops characters from both ends.
package unnamed

object TextTrim {
    @JvmStatic
    fun trimEnds(start: Int, end: Int, s: String): String = s.substring(start, s.length - end)
}
