// Stand-in for Compose's slot-table Anchor (SlotAnchor): a group's place that survives edits.
package unnamed

class SlotAnchor(@JvmField var location: Int)
