// Stand-in for the renamed Compose clickable node: the interaction source it reports presses to, if any.
package unnamed

open class RequestHost(@JvmField var actionCallbacks: ActionCallbacks?)
