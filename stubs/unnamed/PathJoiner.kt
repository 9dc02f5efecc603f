// Stand-in for the renamed Kotlin string-building helpers (PathJoiner): joins and the outlined hash
// steps of generated hashCode methods, (hash + part) * multiplier.
package unnamed

object PathJoiner {
    @JvmStatic
    fun join(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun hashLong(hash: Int, factor: Int, value: Long): Int = (hash + java.lang.Long.hashCode(value)) * factor

    @JvmStatic
    fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + java.lang.Boolean.hashCode(value)) * factor

    @JvmStatic
    fun mixObjectHash(hash: Int, multiplier: Int, value: Any): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mixFlagHash(hash: Int, multiplier: Int, value: Boolean): Int = hashBoolean(hash, multiplier, value)

    @JvmStatic
    fun startBuilder(first: String, second: String?, third: String, fourth: String?, fifth: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** Appends the two parts to the builder and returns its text. */
    @JvmStatic
    fun appendPair(first: String?, second: String?, builder: StringBuilder): String =
        builder.append(first).append(second).toString()

    @JvmStatic
    fun mixLong(hash: Int, factor: Int, value: Long): Int = hashLong(hash, factor, value)

    @JvmStatic
    fun mixHash(hash: Int, factor: Int, value: Any): Int = mixObjectHash(hash, factor, value)

    @JvmStatic
    fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = hashBoolean(hash, factor, value)
}
