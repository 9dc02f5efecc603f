// Stand-in for androidx.lifecycle.ViewModelStore (ModelStore in the decompiled code): the models of
// one owner by key; clear() ends them all.
package unnamed

class ModelStore {
    private val models = LinkedHashMap<String, n49>()

    operator fun get(key: String): n49? = models[key]

    fun put(key: String, model: n49) {
        models.put(key, model)?.clear()
    }

    fun clear() {
        models.values.forEach { it.clear() }
        models.clear()
    }
}
