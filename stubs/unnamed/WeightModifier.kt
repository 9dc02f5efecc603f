// Stand-in for Compose's layout weight modifier (WeightModifier): placement is not simulated.
package unnamed

class WeightModifier(@JvmField val weight: Float, @JvmField val fill: Boolean) : UiModifier(emptyList())
