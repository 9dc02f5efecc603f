// Stand-in for the renamed Compose mode (orientation) a state node element carries.
package unnamed

interface Mode
