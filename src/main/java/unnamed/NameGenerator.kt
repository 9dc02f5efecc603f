package unnamed

/** Picks names that no entry of a folder holds yet: "a.txt" becomes "a (1).txt", "a (2).txt", ... */
object NameGenerator {
    @JvmStatic
    fun uniqueName(name: String, taken: Set<String>): String {
        if (name !in taken) return name
        val dot = name.lastIndexOf('.')
        val hasExtension = dot > 0 && dot < name.length - 1
        val base = if (hasExtension) name.substring(0, dot) else name
        val extension = if (hasExtension) name.substring(dot) else ""
        var index = 1
        while (true) {
            val candidate = "$base ($index)$extension"
            if (candidate !in taken) return candidate
            index++
        }
    }

    @JvmStatic
    fun copyName(name: String, taken: Set<String>): String = uniqueName(name, taken)
}

/** The name [this] would take in a folder already holding [taken]. */
fun String.uniqueName(taken: Set<String>): String = NameGenerator.uniqueName(this, taken)

typealias FileNames = NameGenerator
