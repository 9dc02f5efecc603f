// Part of the renamed Kotlin string-template facade StringBuilding: the library part.
@file:JvmMultifileClass
@file:JvmName("StringBuilding")

package unnamed

@JvmName("builderOf")
fun stringBuilding_builderOf(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
