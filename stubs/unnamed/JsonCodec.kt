// Stand-in for the JSON library's codec (JsonCodec), handed on to Gson: fromJson reads text as the
// type asked for (JsonTree for an object).
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject

class JsonCodec {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, text: String): T? =
        if (type == JsonTree::class.java) gson.fromJson(text, JsonObject::class.java)?.let { type.cast(JsonTree(it)) }
        else gson.fromJson(text, type)
}
