// Stand-in for the Compose node that follows a target offset through its animatable [tracker].
package unnamed

class cc8(@JvmField val tracker: ep)
