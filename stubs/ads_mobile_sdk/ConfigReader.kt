// Stand-in for the ads SDK's flag reader (ConfigReader): a flag of the JSON flags by name, or the
// default when absent or of another kind.
package ads_mobile_sdk

import unnamed.JsonTree

object ConfigReader {
    private fun primitive(flags: JsonTree, name: String) = flags.json.get(name)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

    @JvmStatic
    fun readString(flags: JsonTree, name: String, default: String): String = primitive(flags, name)?.takeIf { it.isString }?.asString ?: default

    @JvmStatic
    fun readBoolean(flags: JsonTree, name: String, default: Boolean): Boolean = primitive(flags, name)?.takeIf { it.isBoolean }?.asBoolean ?: default

    @JvmStatic
    fun readInt(flags: JsonTree, name: String, default: Int): Int = primitive(flags, name)?.takeIf { it.isNumber }?.asInt ?: default
}
