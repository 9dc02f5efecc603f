// Stand-in for the renamed Compose layout weight node: the weight and fill its element sets.
package unnamed

class WeightNode {
    lateinit var weight: WeightMode
    var fill: Float = 0f
}
