// Stand-in for the renamed path-joining helper that SmbRemoteStore calls PathStrings: the network part.
@file:JvmMultifileClass
@file:JvmName("PathStrings")

package unnamed

@JvmName("append")
fun pathStrings_append(parent: String, child: String): String = joinPath(parent, child)
