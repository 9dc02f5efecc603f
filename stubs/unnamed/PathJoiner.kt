// Stand-in for the renamed Kotlin string-building helpers (PathJoiner): joins and the hash steps of data classes.
package unnamed

object PathJoiner {
    @JvmStatic
    fun join(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun hashLong(hash: Int, factor: Int, value: Long): Int = (hash + java.lang.Long.hashCode(value)) * factor

    @JvmStatic
    fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + java.lang.Boolean.hashCode(value)) * factor

    @JvmStatic
    fun startBuilder(first: String, second: String?, third: String, fourth: String?, fifth: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}
