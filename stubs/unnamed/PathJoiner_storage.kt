// Part of the renamed Kotlin standard library facade PathJoiner: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("PathJoiner")

package unnamed

fun join(first: String, second: String, third: String): String = first + second + third

fun hashLong(hash: Int, factor: Int, value: Long): Int = (hash + java.lang.Long.hashCode(value)) * factor

fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + java.lang.Boolean.hashCode(value)) * factor

fun startBuilder(first: String, second: String?, third: String, fourth: String?, fifth: String): StringBuilder =
    StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
