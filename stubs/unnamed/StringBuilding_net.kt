// Stand-in for the renamed string-concatenation helper that the decompiled code calls StringBuilding: the network part.
@file:JvmMultifileClass
@file:JvmName("StringBuilding")

package unnamed

@JvmName("concat")
fun stringBuilding_concat(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
