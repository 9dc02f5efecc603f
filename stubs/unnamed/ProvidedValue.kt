// Stand-in for Compose's ProvidedValue: one local and the value a subtree gets for it.
package unnamed

class ProvidedValue(val local: CompositionLocal, val value: Any?)
