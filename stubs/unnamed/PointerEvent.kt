// Stand-in for the Compose event that carries the [item] it was made on.
package unnamed

class PointerEvent(@JvmField val item: Any?)
