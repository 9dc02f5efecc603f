// Part of the renamed path-helper facade that the decompiled code calls IntBoxer: relative path joining for the remote stores.
@file:JvmMultifileClass
@file:JvmName("IntBoxer")

package unnamed

/** "/a//b/./c/" gives "a/b/c": no leading or trailing '/', no empty or "." segments. */
fun normalizePath(path: String): String = path.split('/').filter { it.isNotEmpty() && it != "." }.joinToString("/")

fun joinPath(parent: String, child: String): String = normalizePath("$parent/$child")

fun toRemotePath(uriPath: String): String = normalizePath(uriPath)

/** The path of a renamed item: newName in path's folder, e.g. ("a/b.txt", "c.txt") gives "a/c.txt". */
fun siblingPath(path: String, newName: String): String = joinPath(path.substringBeforeLast('/', ""), newName)
