// Stand-in for Compose's SlotWriter as far as moving groups reads it (SlotEditor): group fields in
// [groups], slot values in [slots] (with a gap), and the index and address conversions between them.
package unnamed

interface SlotEditor {
    val groups: IntArray
    val slots: Array<Any?>

    fun anchorIndex(anchor: SlotAnchor): Int
    fun groupIndexToAddress(index: Int): Int
    fun slotIndex(address: Int, groups: IntArray): Int
    fun dataIndex(address: Int, groups: IntArray): Int
    fun dataIndexToDataAddress(dataIndex: Int): Int
}
