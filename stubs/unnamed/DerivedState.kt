// Stand-in for Compose's derivedStateOf: a state computed from others on each read, so its reader
// observes the states the calculation reads.
package unnamed

class DerivedState(private val calculation: () -> Any?) : ky7 {
    override val value: Any?
        get() = calculation()
}
