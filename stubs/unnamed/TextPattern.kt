// Stand-in for the HTTP library's internal regex helper (TextPattern): a pattern searched from a
// position, its match read through PatternMatch.
package unnamed

class TextPattern(pattern: String) {
    private val regex = Regex(pattern)

    /** The match that starts exactly at [start], as the media-type parser reads one part at a time; null when none does. */
    fun findFrom(start: Int, s: String): PatternMatch? =
        regex.find(s, start)?.takeIf { it.range.first == start }?.let { PatternMatch(it) }
}
