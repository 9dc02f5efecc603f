// Stand-in for the JSON library's element (JsonValue), handed on to Gson's JsonElement.
package unnamed

import com.google.gson.JsonElement

class JsonValue(val element: JsonElement) {
    /** The value as text: a primitive's string form; other kinds throw, as Gson's getAsString does. */
    fun asText(): String = element.asString
}
