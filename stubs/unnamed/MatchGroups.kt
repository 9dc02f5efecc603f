// Stand-in for a regex match's group collection (MatchGroups), read by group number.
package unnamed

class MatchGroups(private val groups: MatchGroupCollection) {
    fun group(index: Int): MatchGroup? = groups[index]
}
