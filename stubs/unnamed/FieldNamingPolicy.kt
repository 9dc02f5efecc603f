// Gson's FieldNamingPolicy under the renamed name AdLoadResponse uses.
package unnamed

typealias FieldNamingPolicy = com.google.gson.FieldNamingPolicy
