// Stand-in for the JSON library's object (JsonTree), over Gson's JsonObject: its members in order.
package unnamed

import com.google.gson.JsonObject

class JsonTree(val json: JsonObject) {
    val members: Map<String, JsonValue> = object : AbstractMap<String, JsonValue>() {
        override val entries = TreeEntrySet(json.entrySet().map { java.util.AbstractMap.SimpleImmutableEntry(it.key, JsonValue(it.value)) })
    }
}
