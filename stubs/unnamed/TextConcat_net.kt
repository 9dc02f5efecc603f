// Stand-in for the renamed string-concatenation helper that the decompiled code calls TextConcat: the network part.
@file:JvmMultifileClass
@file:JvmName("TextConcat")

package unnamed

@JvmName("concat")
fun textConcat_concat(a: String?, b: String?, c: String?): String = a + b + c
