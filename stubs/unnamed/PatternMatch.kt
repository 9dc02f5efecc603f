// Stand-in for the HTTP library's regex match (PatternMatch): the groups' texts, the matched range,
// and each group by number (null when it took no part).
package unnamed

class PatternMatch(private val match: MatchResult) {
    val groups = MatchGroups(match.groups)

    fun groupValues(): List<String> = match.groupValues

    fun range(): IntRange = match.range
}
