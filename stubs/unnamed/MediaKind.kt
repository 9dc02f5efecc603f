// Stand-in for the HTTP library's MediaType (MediaKind): the text it was parsed from, its type and
// subtype, and its parameters as names and values in turn; parseMediaType makes it.
package unnamed

class MediaKind(val mediaType: String, val type: String, val subtype: String, val parameterNamesAndValues: Array<String>) {
    /** The value of parameter [name] (case-insensitive), or null. */
    fun parameter(name: String): String? =
        (parameterNamesAndValues.indices step 2).firstOrNull { parameterNamesAndValues[it].equals(name, true) }?.let { parameterNamesAndValues[it + 1] }

    override fun toString() = mediaType

    companion object {
        private const val TOKEN = "[a-zA-Z0-9-!#$%&'*+.^_`{|}~]+"
        private const val QUOTED = "\"([^\"]*)\""

        /** "type/subtype" from the start of the text. */
        @JvmField
        val typeSubtype = TextPattern("($TOKEN)/($TOKEN)")

        /** One ";name=value" part: group 1 the name, 2 a token value, 3 a quoted value's inside. */
        @JvmField
        val parameter = TextPattern("\\s*;\\s*(?:($TOKEN)=(?:($TOKEN)|$QUOTED))?")
    }
}
