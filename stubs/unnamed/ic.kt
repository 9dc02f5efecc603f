// Stand-in for Tink AesCmacParameters.Variant (ic).
package unnamed

/**
 * Tink's Variant overrides toString to return its name; this stub keeps the default Object
 * toString, so name must be read from the field.
 */
class ic(@JvmField val name: String) {
    companion object {
        @JvmField val c = ic("TINK")
        @JvmField val d = ic("CRUNCHY")
        @JvmField val e = ic("LEGACY")
        @JvmField val f = ic("NO_PREFIX")
    }
}
