// Stand-in for the renamed Compose value source a state node element carries.
package unnamed

interface ValueProviderSlice
