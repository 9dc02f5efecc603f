// Stand-in for the renamed Compose node a state node element makes: the values its element sets.
package unnamed

class StateNode {
    lateinit var owner: StateOwner
    lateinit var source: ValueProviderSlice
    lateinit var mode: Mode
}
