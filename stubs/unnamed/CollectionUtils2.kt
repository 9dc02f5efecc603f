// Stand-in for the renamed Kotlin joinToString with its defaults mask (bit 1 prefix, 2 postfix, 3 limit).
package unnamed

object CollectionUtils2 {
    @JvmStatic
    fun joinToString(
        iterable: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, limit: Int,
        transform: Function1<Any?, CharSequence>?, mask: Int,
    ): String = iterable.joinToString(
        separator, if (mask and 2 != 0) "" else prefix ?: "", if (mask and 4 != 0) "" else postfix ?: "",
        if (mask and 8 != 0) -1 else limit, transform = transform,
    )
}
