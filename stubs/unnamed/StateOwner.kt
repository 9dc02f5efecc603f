// Stand-in for the renamed Compose state a state node element carries.
package unnamed

interface StateOwner
