// Stand-in for the renamed Kotlin text facade (kotlin.text.StringsKt, JVM part) that the decompiled code calls u18: the network part.
@file:JvmMultifileClass
@file:JvmName("u18")

package unnamed

/** toLongOrNull */
@JvmName("i0")
fun u18_i0(text: String): Long? = text.toLongOrNull()

/** startsWith(prefix, ignoreCase) */
@JvmName("g0")
fun u18_g0(text: String?, prefix: String, ignoreCase: Boolean): Boolean = text != null && text.startsWith(prefix, ignoreCase)

/** equals(other, ignoreCase) */
@JvmName("Z")
fun u18_Z(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
