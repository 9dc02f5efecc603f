// Stand-in for Compose keyboard modifiers over their state (lr6).
package unnamed

class lr6(@JvmField val state: k22) : kq7
