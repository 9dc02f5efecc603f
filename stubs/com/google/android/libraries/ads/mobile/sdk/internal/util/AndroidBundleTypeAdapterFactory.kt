// Stand-in for the Google ads mobile SDK's Gson adapter for android.os.Bundle: writes a Bundle as a JSON object of
// its entries (values through Gson by their own type). Bundles are only written, never read.
package com.google.android.libraries.ads.mobile.sdk.internal.util

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class AndroidBundleTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (!Bundle::class.java.isAssignableFrom(type.rawType)) return null
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<Bundle>() {
            override fun write(out: JsonWriter, value: Bundle?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                out.beginObject()
                for (key in value.keySet().sorted()) {
                    out.name(key)
                    @Suppress("DEPRECATION")
                    val entry = value.get(key)
                    if (entry == null) out.nullValue() else gson.toJson(entry, entry.javaClass, out)
                }
                out.endObject()
            }

            override fun read(reader: JsonReader): Bundle = throw UnsupportedOperationException("Bundles are only written")
        } as TypeAdapter<T>
    }
}
