// Stand-in for the renamed string-building helper that the decompiled code calls Joiner: the network part.
@file:JvmMultifileClass
@file:JvmName("Joiner")

package unnamed

@JvmName("finish")
fun joiner_finish(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): String =
    builder.append(a).append(b).append(c).append(d).toString()
