// Part of media3's renamed Util facade BundleKeys: the bundle key of a field number.
@file:JvmMultifileClass
@file:JvmName("BundleKeys")

package unnamed

/** The field number in the largest radix, as media3 writes bundle keys. */
@JvmName("keyFor")
fun bundleKeys_keyFor(field: Int): String = Integer.toString(field, Character.MAX_RADIX)
