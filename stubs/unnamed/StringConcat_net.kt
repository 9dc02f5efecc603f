// Stand-in for the renamed string-concatenation helpers that the decompiled code calls StringConcat: the network part.
@file:JvmMultifileClass
@file:JvmName("StringConcat")

package unnamed

@JvmName("concat")
fun stringConcat_concat(a: String?, b: String?): String = a + b

@JvmName("pair")
fun stringConcat_pair(a: String?, b: String?): String = a + b

@JvmName("triple")
fun stringConcat_triple(a: String?, b: String?, c: String?): String = a + b + c
