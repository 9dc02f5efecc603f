// Stand-in for the ad SDK's renamed Gson builder (properties where GsonBuilder has setters); it hands on to Gson.
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory

class JsonBuilder {
    private val factories = mutableListOf<TypeAdapterFactory>()
    var fieldNamingPolicy: FieldNamingPolicy = FieldNamingPolicy.IDENTITY
    var prettyPrinting: Boolean = false

    fun registerTypeAdapterFactory(factory: TypeAdapterFactory): JsonBuilder = apply { factories += factory }

    fun create(): Gson {
        val builder = GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy)
        factories.forEach { builder.registerTypeAdapterFactory(it) }
        if (prettyPrinting) builder.setPrettyPrinting()
        return builder.create()
    }
}
