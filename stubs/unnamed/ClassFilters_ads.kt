// Part of the ad-quality SDK's renamed class filter ClassFilters: a class is dumped when its name starts with one of
// the listed package prefixes.
@file:JvmMultifileClass
@file:JvmName("ClassFilters")

package unnamed

fun isIncluded(type: Class<*>, prefixes: List<*>): Boolean = prefixes.any { type.name.startsWith(it.toString()) }
